/*
 * Checks the shared helpers. The font asset loads, and the typed preference reader returns each
 * type's default while a key is missing and the stored value once one is written. The ads helper's
 * banner wraps a single ad view.
 */
package com.dalrivo.sd.card.fix.commun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getFaceLoadsTheFontAsset() {
        assertNotNull(Commun.getFace(context));
    }

    @Test
    public void getPreferenceValueGivesStoredValueOrTheCodesDefault() {
        // Type codes: "s" and "si" read strings, with "si" defaulting to "0"; "i", "b", "f" and
        // "l" read int, boolean, float and long; an unknown code gives null.
        assertEquals("", Commun.getPreferenceValue(context, "name", "s"));
        assertEquals("0", Commun.getPreferenceValue(context, "name", "si"));
        assertEquals(0, Commun.getPreferenceValue(context, "count", "i"));
        assertEquals(false, Commun.getPreferenceValue(context, "shown", "b"));
        assertEquals(0f, Commun.getPreferenceValue(context, "ratio", "f"));
        assertEquals(0L, Commun.getPreferenceValue(context, "time", "l"));
        assertNull(Commun.getPreferenceValue(context, "name", "x"));

        // commit writes synchronously, so the reads that follow see the new values.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("name", "Ann").putInt("count", 3).putBoolean("shown", true)
                .putFloat("ratio", 0.5f).putLong("time", 7L).commit();
        assertEquals("Ann", Commun.getPreferenceValue(context, "name", "s"));
        // Once a string is stored, "si" returns it too; its "0" applies only while the key is
        // missing.
        assertEquals("Ann", Commun.getPreferenceValue(context, "name", "si"));
        assertEquals(3, Commun.getPreferenceValue(context, "count", "i"));
        assertEquals(true, Commun.getPreferenceValue(context, "shown", "b"));
        assertEquals(0.5f, Commun.getPreferenceValue(context, "ratio", "f"));
        assertEquals(7L, Commun.getPreferenceValue(context, "time", "l"));
    }

    @Test
    public void bannerHoldsAnAdView() {
        // The banner is built from the application context, so no activity is needed to make one.
        LinearLayout banner = new ADSNetwork(context).banner();
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
