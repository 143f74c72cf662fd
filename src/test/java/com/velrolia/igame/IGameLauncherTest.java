/*
 * Checks that IGameLauncher, built from the app's launch intent, finishes and starts an activity
 * carrying a fixed URL, and that it still finishes but starts nothing once that intent names an
 * undeclared class.
 */
package com.velrolia.igame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IGameLauncherTest {

    @Test
    public void opensTheManifestUrlAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTrue(Robolectric.buildActivity(IGameLauncher.class, launch).create().get().isFinishing());
        assertEquals("https://example.com/", shadowOf(app).getNextStartedActivity().getDataString());

        // Only the component changes; the earlier getNextStartedActivity call already took the
        // first start off the queue, so null means this run started none.
        launch.setClassName(app, "com.velrolia.igame.Undeclared");
        assertTrue(Robolectric.buildActivity(IGameLauncher.class, launch).create().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
