/*
 * Starts the app the way the system would, from its launch intent, and checks the launcher screen:
 * the status line starts at zero active friends, and each of its two buttons starts the expected
 * screen.
 */
package com.dalrivo.sd.card.fix.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsStatusAndOpensBothScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the class from the manifest's launch intent, instead of naming one, makes the
        // test cover whichever activity is registered as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start and resume, so onResume has already written the status line.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        TextView status = main.findViewById(R.id.tv_status);
        // No friend is saved in this test, so the count formatted into the status message is 0.
        assertEquals(main.getString(R.string.status_message, 0), status.getText().toString());
        Button scan = main.findViewById(R.id.btn_start_scanning);
        assertEquals(main.getString(R.string.start_scanning), scan.getText().toString());
        scan.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the next check sees
        // only the second click's intent.
        assertEquals(ScannerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_add_pranked).performClick();
        assertEquals(MyfriendsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
