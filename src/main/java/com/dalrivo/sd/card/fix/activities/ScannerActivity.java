/*
 * Runs a timed scanning show over the active friends from DataManager. Each friend gets random
 * made-up answers and a random delay; when the delay ends, a blinking green point for that friend
 * is added at a random spot and a sound plays. Two bars sweep the screen and a looping sound plays
 * until a summary timer ends the scan and reveals the restart button; that timer runs for the sum
 * of all delays. Every timer goes into allCountDownTimer so that onBackPressed and onDestroy can
 * cancel them. Tapping a point opens ResultFragment for that friend and sometimes an interstitial
 * ad.
 */
package com.dalrivo.sd.card.fix.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.DataManager;
import com.dalrivo.sd.card.fix.models.Myfriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScannerActivity extends FragmentActivity {
	private Context context;
	private RelativeLayout rlGlobal, scannerBarHor, scannerBarVer;
	private Button btnNewSearch;
	private TextView tvScanningStatus;
	private int height, width;
	private Animation animationLineHor, animationLineVer;
	private DataManager dataManager;
	private List<CountDownTimer> allCountDownTimer;
	/**
	 * Sum of every friend's delay in milliseconds; it stays 0 when there are no active friends,
	 * and no summary timer is started then.
	 */
	private long fullTime = 0;
	private MediaPlayer mediaPlayer;
	/**
	 * Counts displayFriend calls; an interstitial is requested whenever the count is a multiple of
	 * adsNumber, so with 3 that is on taps 1, 4, 7 and so on.
	 */
	private int adsCounter = 0;
	private int adsNumber = 3;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanner_layout);
		context = ScannerActivity.this;
		dataManager = new DataManager();
		allCountDownTimer = new ArrayList<CountDownTimer>();

		// Screen size in pixels, used both as the sweep range of the bars and as the base for the
		// random point margins.
		Display display = getWindowManager().getDefaultDisplay();
		height = display.getHeight();
		width = display.getWidth();

		rlGlobal = (RelativeLayout) findViewById(R.id.rl_container);
		tvScanningStatus = (TextView) findViewById(R.id.tv_scaning_status);
		btnNewSearch = (Button) findViewById(R.id.btn_new_search);
		btnNewSearch.setVisibility(View.INVISIBLE);

		Animation statusAnimation = new AlphaAnimation(0.0f, 1.0f);
		statusAnimation.setDuration(2000);
		statusAnimation.setRepeatCount(Animation.INFINITE);

		tvScanningStatus.setAnimation(statusAnimation);
		mediaPlayer = MediaPlayer.create(context, R.raw.scanner);
		mediaPlayer.setLooping(true);

		// Moves the horizontal bar from half a screen height below its layout spot to half a
		// height above it in 2 seconds, then back, endlessly; on a 1920 px screen that is +960 to
		// -960.
		animationLineHor = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
				0, TranslateAnimation.ABSOLUTE, height/2, TranslateAnimation.ABSOLUTE, -height/2);
		animationLineHor.setDuration(2000);
		animationLineHor.setRepeatCount(Animation.INFINITE);
		animationLineHor.setRepeatMode(Animation.REVERSE);

		// Same sweep for the vertical bar, along the x axis across half the width each way.
		animationLineVer = new TranslateAnimation(TranslateAnimation.ABSOLUTE, width/2, TranslateAnimation.ABSOLUTE,
				-width/2, TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0);
		animationLineVer.setDuration(2000);
		animationLineVer.setRepeatCount(Animation.INFINITE);
		animationLineVer.setRepeatMode(Animation.REVERSE);

		scannerBarHor = (RelativeLayout) findViewById(R.id.scan_bar_hor_container);
		scannerBarHor.setAnimation(animationLineHor);
		scannerBarVer = (RelativeLayout) findViewById(R.id.scan_bar_ver_containter);
		scannerBarVer.setAnimation(animationLineVer);

		// All timers start together here, each counting its own delay from now, so points appear
		// in delay order while the summary fires at the sum; for delays 3000 and 7000, points show
		// at 3 s and 7 s and the summary at 10 s, after the last point.
		List<Myfriend> friends = dataManager.findAllActiveFriends();
		if (friends != null && !friends.isEmpty()) {
			long time;
			fullTime = 0;
			for (Myfriend myfriend : friends) {
				// A whole number of seconds from 1 to 10, in milliseconds.
				time = random1to10() * 1000;
				fullTime += time;
				addAfterTime(time, completeInfo(myfriend));
			}
			mediaPlayer.start();
			tvScanningStatus.setText(getResources().getString(R.string.looking_for_terrorist));
			showScanningMessage();
		}

		btnNewSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Finishes this screen and relaunches it with its own intent, so onCreate runs
				// again with new delays, answers and positions.
				Intent intent = getIntent();
				finish();
				startActivity(intent);
			}
		});
	}

	/**
	 * Fills the friend with random values and returns the same object; each field draws its own
	 * random number.
	 */
	private Myfriend completeInfo(Myfriend myfriend){
		String yes = getResources().getString(R.string.terrorist_popup_yes);
		String no = getResources().getString(R.string.terrorist_popup_no);
		// Integer division turns 1 to 10 into 0 to 5; a draw of 7 gives "3/5".
		myfriend.setViolence((random1to10()/2)+"/5");
		// Five of the ten possible values are even, so each yes or no comes out about half the
		// time.
		myfriend.setBomb(random1to10()%2 == 0?yes:no);
		myfriend.setKill(random1to10()%2 == 0?yes:no);
		return myfriend;
	}

	private void showScanningMessage() {
		// onTick is empty, so only the end of the countdown matters.
		CountDownTimer timerScaning = new CountDownTimer(fullTime, 250) {
			public void onTick(long millisUntilFinished) {
			}

			// Ends the scan: stops the sweep, the looping sound and the blinking status text,
			// shows the final status and the restart button, and plays the result sound.
			public void onFinish() {
				animationLineHor.cancel();
				animationLineVer.cancel();

				mediaPlayer.stop();
				tvScanningStatus.setText(getResources().getString(R.string.all_terrorist_found));
				tvScanningStatus.setAnimation(null);
				btnNewSearch.setVisibility(View.VISIBLE);
				playSound(R.raw.result);
			}
		};
		timerScaning.start();
		// Kept so that onBackPressed and onDestroy can cancel it before it touches the views or the player.
		allCountDownTimer.add(timerScaning);
	}

	/**
	 * Starts one timer that, after the given delay, plays the found sound, adds the friend's point
	 * to the container at a random margin and sets the found status.
	 */
	private void addAfterTime(long time, final Myfriend myfriend) {
		CountDownTimer timerScaning = new CountDownTimer(time, 250) {
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {

				playSound(R.raw.found);
				rlGlobal.addView(generatePoint(context, myfriend), randomPosition(width, height));
				tvScanningStatus.setText(getResources().getString(R.string.a_terrorist_found));
			}
		};
		timerScaning.start();
		allCountDownTimer.add(timerScaning);
		tvScanningStatus.setText(getResources().getString(R.string.looking_for_terrorist));
	}

	public RelativeLayout.LayoutParams randomPosition(int width, int height) {
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams.leftMargin = findAWidth(width);
		lParams.topMargin = findAHeight(height);
		return lParams;
	}

	/**
	 * Divides by a random 2 to 11, so the left margin ranges from width/11 to width/2; for 1080
	 * px, a draw of 0 gives 540 and a draw of 9 gives 98.
	 */
	public int findAWidth(int width) {
		int value = new Random().nextInt(10);
		return width / (value + 2);
	}

	/**
	 * Same range rule as findAWidth, applied to the height.
	 */
	public int findAHeight(int height) {
		int value = new Random().nextInt(10);
		return height / (value + 2);
	}

	/**
	 * Stops and releases the looping player and cancels every timer before leaving; setting the
	 * field to null lets onDestroy skip a second release.
	 */
	@Override
	public void onBackPressed() {
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer = null;
		for (CountDownTimer countDownTimer : allCountDownTimer) {
			countDownTimer.cancel();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Any other end, such as a rotation, cancels the timers and releases the looping player too.
		for (CountDownTimer countDownTimer : allCountDownTimer) {
			countDownTimer.cancel();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Wraps the green point image in its own layout, which fades in over a random 1 to 10 seconds
	 * and repeats; only the image takes clicks, and a click opens that friend's result dialog.
	 */
	private RelativeLayout generatePoint(Context context, final Myfriend myfriend) {
		RelativeLayout ll = new RelativeLayout(context);
		ImageView iv = new ImageView(context);
		iv.setImageResource(R.drawable.green_point);
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		ll.setLayoutParams(lParams);
		ll.addView(iv);

		Animation pointAnimation = new AlphaAnimation(0.0f, 1.0f);
		pointAnimation.setDuration(random1to10() * 1000);
		pointAnimation.setRepeatCount(Animation.INFINITE);

		ll.setAnimation(pointAnimation);

		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				displayFriend(myfriend);
			}
		});

		return ll;
	}

	// returns a value between 1 and 10
	private int random1to10() {
		int value = new Random().nextInt(10);
		return value + 1;
	}

	/**
	 * Hands the friend to a new ResultFragment under the key "myfriend" and shows it with the tag
	 * RESULT.
	 */
	public void displayFriend(Myfriend myfriend){
		Bundle args = new Bundle();
		args.putSerializable("myfriend", myfriend);
		DialogFragment newFragment = new ResultFragment();
		newFragment.setArguments(args);
		newFragment.show(getSupportFragmentManager(), "RESULT");
		// The counter is checked before it is incremented, so the first tap shows an ad, and so
		// does every adsNumber-th tap after it.
		if(adsCounter%adsNumber == 0) {
			MainActivity.adsNetwork.showFullInterstitial();
		}
		adsCounter++;
	}

	/**
	 * A new player is made on each call, so found and result sounds can overlap each other and the
	 * looping scanner sound.
	 */
	private void playSound(int id) {
		MediaPlayer mediaPlayer = MediaPlayer.create(context, id);
		// Each sound plays once, so its player is released when it completes.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		mediaPlayer.start();
	}

}
