/*
 * Robolectric tests that tap views found by their visible text, then check which activity starts,
 * which alarm is set and what the call screen shows. Cat and dog share helpers that take the
 * screen, call and info classes: Main2, Main3 and Main5, and Main8, Main9 and Main12. The alarm
 * checks read the application's single AlarmManager shadow.
 */
package russ.skafta.pets_calling_sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PetScreensTest {

    @Test
    public void homeAndMenuOpenThePetScreens() {
        // Home's Start must open the menu; the menu is then set up on its own to test both pet
        // buttons.
        assertStarts(Main7Activity.class, click(Robolectric.setupActivity(MainActivity.class), "Start"));
        Activity menu = Robolectric.setupActivity(Main7Activity.class);
        assertStarts(Main2Activity.class, click(menu, "Cat"));
        assertStarts(Main8Activity.class, click(menu, "Dog"));
    }

    @Test
    public void catSchedulesAndReschedules() {
        schedules(Main2Activity.class, Main3Activity.class);
    }

    @Test
    public void dogSchedulesAndReschedules() {
        schedules(Main8Activity.class, Main9Activity.class);
    }

    @Test
    public void catCalls() throws PendingIntent.CanceledException {
        calls(Main2Activity.class, Main3Activity.class, "Cat");
    }

    @Test
    public void dogCalls() throws PendingIntent.CanceledException {
        calls(Main8Activity.class, Main9Activity.class, "Dog");
    }

    @Test
    public void catScreenOpensInfoAndMenuAndIgnoresBack() {
        navigates(Main2Activity.class, Main5Activity.class);
    }

    @Test
    public void dogScreenOpensInfoAndMenuAndIgnoresBack() {
        navigates(Main8Activity.class, Main12Activity.class);
    }

    private void schedules(Class<? extends Activity> screen, Class<? extends Activity> call) {
        Activity activity = Robolectric.setupActivity(screen);
        long before = Calendar.getInstance().getTimeInMillis();
        click(activity, "2 minutes");
        long after = Calendar.getInstance().getTimeInMillis();
        ScheduledAlarm alarm = onlyAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Two minutes is 120000 ms; reading the clock before and after the tap allows for time
        // passing while the app computes the trigger.
        assertTrue(alarm.getTriggerAtMs() >= before + 120000 && alarm.getTriggerAtMs() <= after + 120000);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(call.getName(), intent.getComponent().getClassName());
        // The same delay also travels as an extra in seconds, 2 × 60 = 120; -1 marks a missing
        // extra.
        assertEquals(120, intent.getIntExtra(Main2Activity.EXTRAS_SECONDS, -1));
        assertEquals("Fake Call Scheduled...!!", ShadowToast.getTextOfLatestToast());

        // Scheduling again must replace the first alarm, since onlyAlarm demands exactly one; 30 ×
        // 60 = 1800 seconds.
        click(activity, "30 minutes");
        alarm = onlyAlarm();
        assertEquals(1800, shadowOf(alarm.operation).getSavedIntent().getIntExtra(Main2Activity.EXTRAS_SECONDS, -1));
    }

    private void calls(Class<? extends Activity> screen, Class<? extends Activity> callClass, String pet)
            throws PendingIntent.CanceledException {
        click(Robolectric.setupActivity(screen), "Call now");
        // Firing the alarm's PendingIntent directly plays the part of the alarm going off, so no
        // time has to pass.
        onlyAlarm().operation.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(callClass.getName(), started.getComponent().getClassName());
        Activity call = Robolectric.buildActivity(callClass, started).setup().get();
        // The view found by Incoming call must read the pet name, a newline, then Incoming call.
        assertEquals(pet + "\nIncoming call", ((TextView) find(call, "Incoming call").get(0)).getText().toString());
        click(call, "End call");
        assertTrue(call.isFinishing());
    }

    private void navigates(Class<? extends Activity> screen, Class<? extends Activity> info) {
        Activity activity = Robolectric.setupActivity(screen);
        activity.findViewById(R.id.info).performClick();
        assertStarts(info, activity);
        activity.findViewById(R.id.menu1).performClick();
        Intent menu = assertStarts(Main7Activity.class, activity);
        // It must be exactly these two flags and no others, so the menu already in the stack is
        // brought back instead of a second copy.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.getFlags());
        // Back must be swallowed: the screen stays open instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        Activity text = Robolectric.setupActivity(info);
        assertFalse(find(text, "Pick a delay").isEmpty());
    }

    private static ScheduledAlarm onlyAlarm() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // More or fewer than one scheduled alarm fails the test before get(0) runs.
        assertEquals(1, scheduled.size());
        return scheduled.get(0);
    }

    private static ArrayList<View> find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches case-insensitively on text contained anywhere in a view's text, so Call now or
        // End call need not be the full label.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Taps the first view whose text holds the given words. */
    private static Activity click(Activity activity, String text) {
        // Fails with an index error when no view matches, and performClick returns false when the
        // view has no click listener.
        assertTrue(find(activity, text).get(0).performClick());
        return activity;
    }

    private static Intent assertStarts(Class<? extends Activity> expected, Activity from) {
        // Pops the oldest started intent not yet read; with none it returns null and the next line
        // throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
