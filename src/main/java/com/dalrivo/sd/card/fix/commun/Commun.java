/*
 * Shared static helpers: one loads the app's Poetsen font from assets, and the other reads a value
 * from the default SharedPreferences, choosing its kind by a short type code.
 */
package com.dalrivo.sd.card.fix.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

/**
 * class used for code commuun between activities
 * 
 */
public class Commun {

    /**
     * Creates a new Typeface from the asset on every call.
     */
    public static Typeface getFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/poetsen/Poetsen.ttf");
    }

    /**
     * Type codes: s and si read strings, with si defaulting to "0"; i reads an int, b a boolean, f
     * a float and l a long. Any other code returns null, and a null type throws. The caller must
     * cast the returned Object to the matching type.
     */
    public static Object getPreferenceValue(Context context, String key, String type){
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if(type.equals("s")){
            return sharedPrefs.getString(key, "");
        }else if(type.equals("si")){
            return sharedPrefs.getString(key, "0");
        }else if(type.equals("i")){
            return sharedPrefs.getInt(key, 0);
        }
        else if(type.equals("b")){
            return sharedPrefs.getBoolean(key, false);
        }
        else if(type.equals("f")){
            return sharedPrefs.getFloat(key, 0f);
        }
        else if(type.equals("l")){
            return sharedPrefs.getLong(key, 0);
        }
        return null;
    }

}
