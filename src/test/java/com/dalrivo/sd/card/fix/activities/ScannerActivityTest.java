/*
 * Opens the scan screen from the launcher's button with friends saved beforehand, and follows its
 * timeline by moving the main looper's clock by hand. The expected sequence is a looping scan
 * sound, one point per active friend after random delays, then a final status with a new-search
 * button, and short sounds that are released after they play. Other tests tap a point to read its
 * result dialog, and check that back or destroy in mid-scan ends the sound and cancels pending
 * points. Setup describes the media and pauses the choreographer, so players can be created and
 * time moves only when a test idles.
 */
package com.dalrivo.sd.card.fix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.DataManager;
import com.dalrivo.sd.card.fix.models.Myfriend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    private final DataManager store = new DataManager();
    private Activity main;
    private ActivityController<ScannerActivity> scan;

    @Before
    public void knowTheSounds() {
        // MediaPlayer.create finds nothing under Robolectric until the media is described.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The scan's endless animations would otherwise move the clock on at every frame.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Friends are saved before the launcher is built, so the scan sees them when it starts.
     */
    private ScannerActivity startScan(Myfriend... friends) {
        for (Myfriend friend : friends) {
            store.saveMyFriend(friend);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start_scanning).performClick();
        // setup() runs create through resume, which already starts the scan.
        scan = Robolectric.buildActivity(ScannerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return scan.get();
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A point is a RelativeLayout child of the container whose first child is an ImageView. Other
     * children are skipped, so the list holds only found friends.
     */
    private static List<ImageView> points(Activity scanner) {
        RelativeLayout container = scanner.findViewById(R.id.rl_container);
        List<ImageView> points = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof RelativeLayout && ((RelativeLayout) child).getChildAt(0) instanceof ImageView) {
                points.add((ImageView) ((RelativeLayout) child).getChildAt(0));
            }
        }
        return points;
    }

    private static String status(Activity scanner) {
        return ((TextView) scanner.findViewById(R.id.tv_scaning_status)).getText().toString();
    }

    private static MediaPlayer scannerSound(Activity scanner) {
        // Reads the activity's private mediaPlayer field by reflection, so the test depends on
        // that field name.
        return ReflectionHelpers.getField(scanner, "mediaPlayer");
    }

    @Test
    public void scanFindsEachActiveFriendThenEnds() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is recorded in order, so the first is the scan
        // sound and later ones are the per-find and result sounds.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // One of the three friends is inactive, so only two should ever appear as points.
        ScannerActivity scanner = startScan(new Myfriend("Ann", "Lee", true), new Myfriend("Bob", "Ray", true), new Myfriend("Cy", "Out", false));
        MediaPlayer sound = scannerSound(scanner);
        assertEquals(scanner.getString(R.string.looking_for_terrorist), status(scanner));
        assertEquals(State.STARTED, shadowOf(sound).getState());
        assertTrue(sound.isLooping());
        assertEquals(0, points(scanner).size());
        View newSearch = scanner.findViewById(R.id.btn_new_search);
        assertEquals(View.INVISIBLE, newSearch.getVisibility());

        idleFor(10); // each friend's delay is 1 to 10 s
        // Only the two active friends become points; the inactive one is never placed.
        assertEquals(2, points(scanner).size());
        idleFor(10); // the whole scan is the sum of the delays
        assertEquals(2, points(scanner).size());
        assertEquals(scanner.getString(R.string.all_terrorist_found), status(scanner));
        assertEquals(View.VISIBLE, newSearch.getVisibility());
        assertEquals(State.STOPPED, shadowOf(sound).getState());
        idleFor(1); // each found and result sound lasts 1 s, then its player is released
        // 4 = the scan sound + one sound per found friend (2) + the result sound.
        assertEquals(4, players.size());
        // Index 0, the scan sound, is only stopped; the short sounds after it must reach END,
        // meaning they were released.
        for (MediaPlayer player : players.subList(1, 4)) {
            assertEquals(State.END, shadowOf(player).getState());
        }

        // New search finishes this screen and starts a fresh ScannerActivity, instead of resetting
        // this one in place.
        newSearch.performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(ScannerActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noActiveFriendStartsNothing() {
        // With no active friend, the scan sound is prepared but never started, and 30 s later
        // there is still no point and no new-search button.
        ScannerActivity scanner = startScan(new Myfriend("Cy", "Out", false));
        idleFor(30);
        assertEquals(0, points(scanner).size());
        assertEquals(View.INVISIBLE, scanner.findViewById(R.id.btn_new_search).getVisibility());
        assertEquals(State.PREPARED, shadowOf(scannerSound(scanner)).getState());
    }

    @Test
    public void tappingAPointShowsThatFriendsResult() {
        ScannerActivity scanner = startScan(new Myfriend("Ann", "Lee", true));
        idleFor(10);
        TextView mainStatus = main.findViewById(R.id.tv_status);
        // The launcher's status is blanked so the final check can tell it was rewritten while the
        // dialog closed.
        mainStatus.setText("");
        // Tapping a point opens the result dialog under the tag "RESULT"; idling lets that
        // fragment commit.
        points(scanner).get(0).performClick();
        idleFor(1);

        Dialog result = ((DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("RESULT")).getDialog();
        // The title joins the found message and the friend's full name with " : ".
        assertEquals(scanner.getString(R.string.a_terrorist_found) + " : Ann Lee", shadowOf(result).getTitle().toString());
        assertEquals("Ann Lee", ((TextView) result.findViewById(R.id.tv_friend_name)).getText().toString());
        // The violence score and the two answers are random, so only their form is checked: a
        // digit from 0 to 5 over 5, and one of the two answer strings.
        assertTrue(((TextView) result.findViewById(R.id.tv_friend_violence)).getText().toString().matches("[0-5]/5"));
        List<String> answers = List.of(scanner.getString(R.string.terrorist_popup_yes), scanner.getString(R.string.terrorist_popup_no));
        assertTrue(answers.contains(((TextView) result.findViewById(R.id.tv_friend_bomb)).getText().toString()));
        assertTrue(answers.contains(((TextView) result.findViewById(R.id.tv_friend_kill)).getText().toString()));

        result.findViewById(R.id.btn_ok).performClick();
        idleFor(1);
        assertTrue(!result.isShowing());
        // The launcher, still alive behind the scan, has its status line rewritten with 1 active
        // friend.
        assertEquals(main.getString(R.string.status_message, 1), mainStatus.getText().toString());
    }

    @Test
    public void backDuringScanStopsSoundAndTimers() {
        ScannerActivity scanner = startScan(new Myfriend("Ann", "Lee", true));
        MediaPlayer sound = scannerSound(scanner);
        // Back releases the scan sound at once (END) and cancels pending timers, so no point or
        // button appears 30 s later.
        scanner.onBackPressed();
        assertEquals(State.END, shadowOf(sound).getState());
        idleFor(30);
        assertEquals(0, points(scanner).size());
        assertEquals(View.INVISIBLE, scanner.findViewById(R.id.btn_new_search).getVisibility());
    }

    @Test
    public void destroyDuringScanReleasesSoundAndStopsTimers() {
        ScannerActivity scanner = startScan(new Myfriend("Ann", "Lee", true));
        MediaPlayer sound = scannerSound(scanner);
        // Driving the lifecycle to destroy must release the sound and cancel the timers just as
        // back does.
        scan.pause().stop().destroy();
        assertEquals(State.END, shadowOf(sound).getState());
        idleFor(30);
        assertEquals(0, points(scanner).size());
    }
}
