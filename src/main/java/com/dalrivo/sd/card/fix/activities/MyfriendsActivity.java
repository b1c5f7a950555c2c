/*
 * Shows the stored friends in a list under an ad banner, shows a full-screen interstitial on
 * creation, and opens SaveFriendFragment to add or edit a friend. onCreate wires the views and
 * starts loadData. loadData shows a progress dialog, fetches every friend from DataManager on a
 * worker thread into the shared friends field, then on the UI thread binds a new
 * MyfriendListAdapter. A tapped row passes its id to the dialog, and the menu action passes 0L.
 * When the dialog reports back through onDialogClick, the same task reloads the list.
 */
package com.dalrivo.sd.card.fix.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.DataManager;
import com.dalrivo.sd.card.fix.models.Myfriend;
import com.dalrivo.sd.card.fix.models.MyfriendListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyfriendsActivity extends FragmentActivity implements SaveFriendFragment.SaveFriendListener {
    private MyfriendListAdapter adapter;
    private Context context;
    private DataManager dataManager;
    private ProgressDialog dialog;
    private ListView listView;
    /**
     * Each loadData run replaces this list on its worker thread, and onPostExecute reads it;
     * AsyncTask runs onPostExecute only after doInBackground returns, so the read sees the new
     * list.
     */
    private List<Myfriend> friends = new ArrayList<>();
    private int adsCounter = 0;
    private int adsNumber = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        this.context = this;
        this.dataManager = new DataManager();
        // One dialog is reused by every loadData run: onPreExecute shows it, and onPostExecute or
        // onCancelled dismisses it.
        this.dialog = new ProgressDialog(this.context);
        LinearLayout linLayout = (LinearLayout) findViewById(R.id.ll_banner);
        // MainActivity.adsNetwork is a static field read here, so it must be set before this
        // activity is created; index 0 puts the banner first in ll_banner.
        linLayout.addView(MainActivity.adsNetwork.smartBanner(), 0);
        MainActivity.adsNetwork.showFullInterstitial();
        this.listView = (ListView) findViewById(R.id.lv_friends);
        // The string argument is never read; doInBackground ignores its params.
        new loadData().execute("");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.friends, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_friend) {
            Bundle args = new Bundle();
            // SaveFriendFragment reads this with getLong and asks DataManager for that friend,
            // switching to add mode when none comes back.
            args.putLong("friend_id", 0L);
            DialogFragment newFragment = new SaveFriendFragment();
            newFragment.setArguments(args);
            newFragment.show(getSupportFragmentManager(), "TAG");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDialogClick(DialogFragment dialog) {
        this.adsCounter++;
        // Runs after the dialog has saved or deleted, so the reload picks up the change.
        new loadData().execute("");
    }

    private class loadData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            dialog.setMessage(getResources().getString(R.string.loading_message));
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The return value is null and unused; the result reaches the UI thread only through
            // the friends field.
            friends = dataManager.findAllFriends();
            return null;
        }

        @Override
        protected void onCancelled() {
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(String s) {
            dialog.dismiss();
            // A null result sets no adapter and no click listener; an empty one empties the list.
            if (friends != null) {
                adapter = new MyfriendListAdapter(context, friends);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cast holds because the adapter is built from the List<Myfriend>
                        // above.
                        Myfriend itemValue = (Myfriend) listView.getItemAtPosition(position);
                        Bundle args = new Bundle();
                        args.putLong("friend_id", itemValue.getId());
                        DialogFragment newFragment = new SaveFriendFragment();
                        newFragment.setArguments(args);
                        newFragment.show(getSupportFragmentManager(), "TAG");
                    }
                });
            }
        }
    }
}
