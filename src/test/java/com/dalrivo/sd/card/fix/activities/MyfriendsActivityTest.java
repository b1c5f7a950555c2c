/*
 * Drives the friends screen the way a user reaches it, from the launcher's button, with one active
 * friend saved beforehand. The tests add, edit, delete and cancel through the form dialog shown
 * under the tag "TAG", and flip a friend's active flag from its row. Each checks the store through
 * a separate DataManager, and checks what the list or the launcher's status line shows. Background
 * tasks run inline and the main looper is drained after each step, so results can be read at once.
 */
package com.dalrivo.sd.card.fix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.DataSetObserver;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.DataManager;
import com.dalrivo.sd.card.fix.models.Myfriend;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyfriendsActivityTest {
    private Activity main;
    private ActivityController<MyfriendsActivity> controller;
    private final DataManager store = new DataManager();

    @Before
    public void openFriendsFromMain() {
        // Every AsyncTask runs on the calling thread, so store work that the screen starts is done
        // before the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Saved before either screen is built, so both the launcher's count and the list's first
        // load include it.
        store.saveMyFriend(new Myfriend("Ann", "Lee", true));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_add_pranked).performClick();
        // The intent from the launcher's click is passed in, so the screen opens exactly as the
        // launcher asked.
        controller = Robolectric.buildActivity(MyfriendsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Drains queued main-thread work so the list has loaded before any test reads it.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list() {
        return controller.get().findViewById(R.id.lv_friends);
    }

    private String rowText(int position) {
        ListView list = list();
        // Builds the row straight from the adapter, so the check does not depend on the list
        // having laid out its children.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.friendName)).getText().toString();
    }

    private Dialog form() {
        idle();
        // Idling first lets a pending fragment commit or dismissal take effect; a null result then
        // means the form was dismissed.
        DialogFragment form = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("TAG");
        return form == null ? null : form.getDialog();
    }

    private void fill(Dialog form, String firstname, String lastname, boolean active) {
        ((EditText) form.findViewById(R.id.et_firstname)).setText(firstname);
        ((EditText) form.findViewById(R.id.et_lastname)).setText(lastname);
        ((CheckBox) form.findViewById(R.id.cb_active)).setChecked(active);
    }

    private Dialog editFirstRow() {
        // Clicking position 0 with a null view is enough to run the list's item-click listener,
        // which opens the form for that row.
        list().performItemClick(null, 0, 0);
        return form();
    }

    @Test
    public void listsStoredFriendsBelowBannerAndKeepsThemAcrossRestart() {
        // The ad view sits one level down: ll_banner holds a layout, and that layout's first child
        // is the AdView.
        LinearLayout banner = (LinearLayout) ((LinearLayout) controller.get().findViewById(R.id.ll_banner)).getChildAt(0);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Ann Lee", rowText(0));

        // recreate destroys and rebuilds the activity, so the second read shows the list is
        // reloaded from the store rather than kept in memory.
        controller.recreate();
        idle();
        assertEquals("Ann Lee", rowText(0));
    }

    @Test
    public void menuAddsActiveFriendToStoreListAndStatus() {
        // clickMenuItem returns whether the screen handled the item, so this also checks the menu
        // holds it.
        assertTrue(shadowOf(controller.get()).clickMenuItem(R.id.action_add_friend));
        Dialog form = form();
        assertEquals(main.getString(R.string.form_add_friend_title), shadowOf(form).getTitle().toString());
        // The add form hides its delete button but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, form.findViewById(R.id.btn_delete_friend).getVisibility());

        fill(form, "Bob", "Ray", true);
        form.findViewById(R.id.btn_save_friend).performClick();
        assertNull(form());
        // Two active friends: the one saved in setup plus the new one. The launcher's status shows
        // the same count, so saving must refresh it too.
        assertEquals(2, store.findAllActiveFriends().size());
        assertEquals("Bob Ray", rowText(1));
        assertEquals(main.getString(R.string.status_message, 2), ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void emptyNamesAreRefused() {
        shadowOf(controller.get()).clickMenuItem(R.id.action_add_friend);
        Dialog form = form();
        // Both fields are left empty, so both get the invalid-name error, the form stays open and
        // the store still holds only the first friend.
        form.findViewById(R.id.btn_save_friend).performClick();
        String invalid = main.getString(R.string.invalid_name);
        assertEquals(invalid, ((EditText) form.findViewById(R.id.et_firstname)).getError().toString());
        assertEquals(invalid, ((EditText) form.findViewById(R.id.et_lastname)).getError().toString());
        assertTrue(form().isShowing());
        assertEquals(1, store.findAllFriends().size());
    }

    @Test
    public void editingChangesTheSameRow() {
        Dialog form = editFirstRow();
        assertEquals(main.getString(R.string.form_update_friend_title), shadowOf(form).getTitle().toString());
        assertEquals("Ann", ((EditText) form.findViewById(R.id.et_firstname)).getText().toString());
        assertTrue(((CheckBox) form.findViewById(R.id.cb_active)).isChecked());

        // Only the first name and the active flag change; the store must still hold one friend,
        // proving the existing row is updated rather than a new one inserted.
        fill(form, "Anna", "Lee", false);
        form.findViewById(R.id.btn_save_friend).performClick();
        idle();
        List<Myfriend> friends = store.findAllFriends();
        assertEquals(1, friends.size());
        assertEquals("Anna Lee", friends.get(0).fullName());
        assertFalse(friends.get(0).active);
        assertEquals("Anna Lee", rowText(0));
    }

    @Test
    public void deleteRemovesFriendFromStoreAndList() {
        // Delete is reached through the edit form, since the add form hides that button.
        editFirstRow().findViewById(R.id.btn_delete_friend).performClick();
        idle();
        assertTrue(store.findAllFriends().isEmpty());
        assertEquals(0, list().getAdapter().getCount());
    }

    @Test
    public void cancelClosesFormAndChangesNothing() {
        Dialog form = editFirstRow();
        // The fields are changed before cancelling, to show that cancel discards edits instead of
        // saving them.
        fill(form, "Zed", "Zed", false);
        form.findViewById(R.id.btn_cancel).performClick();
        assertNull(form());
        assertEquals("Ann Lee", store.findAllFriends().get(0).fullName());
        assertTrue(store.findAllFriends().get(0).active);
    }

    @Test
    public void favouriteButtonFlipsActiveFlag() {
        ListView list = list();
        // A one-element array lets the anonymous observer count how often the adapter reports a
        // change.
        int[] changes = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        Button favourite = list.getAdapter().getView(0, null, list).findViewById(R.id.btnWriteReview);
        assertEquals(R.drawable.favori_on, shadowOf(favourite.getBackground()).getCreatedFromResId());
        assertEquals(0, changes[0]); // building a row must not rebuild the list

        // One click clears the active flag, shows the removed message, swaps the drawable on this
        // same row view and notifies the adapter exactly once.
        favourite.performClick();
        assertTrue(store.findAllActiveFriends().isEmpty());
        assertEquals(main.getString(R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favori_off, shadowOf(favourite.getBackground()).getCreatedFromResId());
        assertEquals(1, changes[0]);

        // A second click on the same view sets the flag again, so the button toggles and does not
        // only remove.
        favourite.performClick();
        assertEquals(1, store.findAllActiveFriends().size());
        assertEquals(main.getString(R.string.message_friend_added), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favori_on, shadowOf(favourite.getBackground()).getCreatedFromResId());
    }
}
