/*
 * Robolectric tests that every generated resource ID maps back to its type and entry name, and
 * that the launcher activity starts in the splash theme but shows the app theme's background.
 */
package com.zenvelix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Each nested class of R is one resource type, so R.string IDs must resolve to type
        // "string".
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in entry names become underscores in field names, so style
                // Theme.App.SplashScreen is field Theme_App_SplashScreen.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void launcherStartsMainActivityFromSplashIntoAppTheme() throws Exception {
        // Taking the launcher from the manifest, rather than naming MainActivity, tests which
        // activity really launches; setup() then runs its onCreate.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenvelix.app");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
        // ActivityInfo still holds the manifest theme after setTheme has run.
        assertEquals(R.style.Theme_App_SplashScreen,
                activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);

        TypedValue shown = new TypedValue();
        TypedValue appTheme = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, shown, true);
        // A fresh theme with only AppTheme applied gives the background the live theme must match.
        Resources.Theme theme = activity.getResources().newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        theme.resolveAttribute(android.R.attr.windowBackground, appTheme, true);
        assertEquals(appTheme.resourceId, shown.resourceId);
        assertNotEquals(R.color.splashscreen_background, shown.resourceId);
    }
}
