/*
 * Wraps AdMob ads. The constructor loads one interstitial and keeps it reloading, while banner and
 * smartBanner each build a new LinearLayout that holds a freshly requested AdView for the app's
 * banner unit.
 */
package com.dalrivo.sd.card.fix.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalrivo.sd.card.fix.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {
	
	private Context context;
	private InterstitialAd interstitialAd;
	
	/**
	 * Any exception thrown while setting up the interstitial is swallowed, so constructing an
	 * ADSNetwork does not throw.
	 */
	public ADSNetwork(Context context){
		this.context = context;
		try {
			findAd();
		} catch (Exception e) {
		}
	}
	
	private void findAd(){
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Requests a new ad after each close or failed load, so one is usually ready for the next
		// showFullInterstitial call.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}
	
	/**
	 * Does nothing when no ad has finished loading, so callers never wait for one.
	 */
	public void showFullInterstitial(){
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}

    /**
     * Fixed standard banner size, centered through ActionBar layout params.
     */
    @SuppressLint("NewApi")
	public LinearLayout banner(){
		LinearLayout ll = new LinearLayout(context);
		AdView adView =new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
                adView.loadAd(adRequest);
		ll.addView(adView);
		return ll;
	}

    /**
     * Unlike banner, this sets no layout params and uses the smart size, which fits the ad to the
     * screen width.
     */
    public LinearLayout smartBanner(){
        LinearLayout ll = new LinearLayout(context);
        AdView adView =new AdView(context);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdUnitId(MainActivity.ADMOB_BANNER);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        ll.addView(adView);
        return ll;
    }
		
}
