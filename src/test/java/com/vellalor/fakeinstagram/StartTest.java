/*
 * Checks that the launcher activity's menu starts the three editors in a fixed order. It builds
 * the launcher activity, clicks each Button among the menu entries and reads the intent that the
 * click recorded. It then builds that activity to confirm it comes up.
 */
package com.vellalor.fakeinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void launcherMenuOpensEachEditor() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellalor.fakeinstagram");
        Activity menu = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup entries = menuEntries(menu);
        // The expected classes follow the order of the Buttons in the container. i advances only
        // on Buttons, so any other child view is skipped.
        Class<?>[] opened = {MainActivity.class, PostActivity.class, ProfileChatActivity.class};
        int i = 0;
        for (int c = 0; c < entries.getChildCount(); c++) {
            View entry = entries.getChildAt(c);
            if (entry instanceof Button) {
                entry.performClick();
                // Robolectric records started intents instead of launching them, and this pops the
                // oldest one. A click that starts nothing gives null and fails the test. A fourth
                // Button overruns opened.
                Intent next = shadowOf(menu).getNextStartedActivity();
                assertEquals(opened[i++].getName(), next.getComponent().getClassName());
                // The recorded intent is turned into a real activity here, because Robolectric
                // never starts it on its own.
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                assertNotNull(screen.getWindow().getDecorView());
            }
        }
        // Catches menus with fewer than three Buttons, which the loop alone would let pass.
        assertEquals(3, i);
    }
}
