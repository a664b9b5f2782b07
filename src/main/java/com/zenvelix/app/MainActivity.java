/*
 * Switches the activity from the manifest's splash theme to the app theme before normal creation
 * runs.
 */
package com.zenvelix.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manifest starts this activity in the splash theme; the app theme follows.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
