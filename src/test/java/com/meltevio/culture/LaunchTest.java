/*
 * Checks the start-up path from SplashActivity. With storage granted, the first launch goes
 * through WelcomeGuideActivity to LoginActivity, and a later launch goes straight to MainActivity.
 * With storage refused, the splash screen finishes.
 */
package com.meltevio.culture;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.meltevio.culture.activity.LoginActivity;
import com.meltevio.culture.activity.MainActivity;
import com.meltevio.culture.activity.SplashActivity;
import com.meltevio.culture.activity.WelcomeGuideActivity;
import com.meltevio.culture.shareprefenence.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Nothing may start at once; idling the main looper for three seconds lets the splash screen's
     * delayed navigation run.
     */
    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void firstLaunchShowsTheGuideOnceThenTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity guide = next(launch(), WelcomeGuideActivity.class);
        click(guide, R.id.btn_enter);
        // Pressing enter must store FIRST_OPEN as false; the default of true passed here would
        // come back if nothing had been written.
        assertFalse(SharedPreferencesUtil.getBoolean(guide, SharedPreferencesUtil.FIRST_OPEN, true));
        next(guide, LoginActivity.class);
        // The second launch skips the guide because FIRST_OPEN is now false.
        next(launch(), MainActivity.class);
    }

    @Test
    public void refusedStorageExitsTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without granted permissions, the splash screen asks for both storage permissions when it
        // is created.
        assertTrue(shadowOf(splash).getLastRequestedPermission().requestedPermissions.length == 2);
        // Answers that request as denied for both permissions, using request code 100.
        splash.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
    }
}
