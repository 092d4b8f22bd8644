/*
 * Checks that Splash, once set up, starts MainActivity and finishes on its own; the test polls
 * isFinishing for up to 50 × 100 ms, about five seconds, then reads the started intent from the
 * application's shadow.
 */
package russ.skafta.pets_calling_sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashOpensHomeAndFinishes() throws InterruptedException {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // The splash thread starts MainActivity before it finishes, so wait for the finish.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        // The loop ends either after the finish or after about five seconds; only the first
        // passes.
        assertTrue(splash.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
