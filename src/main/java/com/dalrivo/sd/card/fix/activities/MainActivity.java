package com.dalrivo.sd.card.fix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.commun.ADSNetwork;
import com.dalrivo.sd.card.fix.commun.Commun;
import com.dalrivo.sd.card.fix.models.DataManager;

/**
 * The launcher. It sets up the ads network that the other screens use, opens the scanner and the
 * friends list, and shows how many active friends a scan will find.
 */
public class MainActivity extends Activity {
    public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static ADSNetwork adsNetwork;
    private static TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adsNetwork = new ADSNetwork(this);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvStatus.setTypeface(Commun.getFace(this));
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> screen = v.getId() == R.id.btn_start_scanning ? ScannerActivity.class : MyfriendsActivity.class;
                startActivity(new Intent(MainActivity.this, screen));
            }
        };
        findViewById(R.id.btn_start_scanning).setOnClickListener(open);
        findViewById(R.id.btn_add_pranked).setOnClickListener(open);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setContent();
    }

    @Override
    protected void onDestroy() {
        tvStatus = null;
        super.onDestroy();
    }

    /**
     * Refreshes the status line from the store; does nothing while no main screen exists.
     */
    static void setContent() {
        if (tvStatus != null) {
            int active = new DataManager().findAllActiveFriends().size();
            tvStatus.setText(tvStatus.getResources().getString(R.string.status_message, active));
        }
    }
}
