/*
 * Stand-in for the ActiveAndroid library, which no registry here serves: the manifest's
 * application class, which opens the app's SQLite file once, before any activity runs.
 */
package com.activeandroid;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

public class ModelApplication extends Application {
    static SQLiteDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = openOrCreateDatabase("models.db", MODE_PRIVATE, null);
    }

    @Override
    public void onTerminate() {
        database.close();
        super.onTerminate();
    }
}
