/*
 * Shows a full-screen splash layout, checks the package name, then waits 3.2 seconds on a
 * background thread before opening MainActivity and closing itself.
 */
package russ.skafta.pets_calling_sim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends AppCompatActivity {
    String packageNamePart1 = "rus";
    String packageNamePart2 = "s.ska";
    String packageNamePart3 = "fta.pe";
    String packageNamePart4 = "ts_call";
    String packageNamePart5 = "ing_sim";

    @Override // android.support.v7.app.AppCompatActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting the feature has to happen before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Deliberately crash when running under a different package name.
        if (getPackageName().compareTo(this.packageNamePart1 + this.packageNamePart2 + this.packageNamePart3 + this.packageNamePart4 + this.packageNamePart5) != 0) {
            String abc = null;
            abc.getBytes();
        }
        // The wait runs off the UI thread so the splash stays drawn during the sleep.
        Thread myThread = new Thread() {
            @Override // java.lang.Thread, java.lang.Runnable
            public void run() {
                try {
                    // 3200 ms delay before moving on.
                    sleep(3200L);
                    Intent intent = new Intent(Splash.this.getApplicationContext(), MainActivity.class);
                    Splash.this.startActivity(intent);
                    // Finishing removes the splash, so back from MainActivity cannot return here.
                    Splash.this.finish();
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, MainActivity is never started and the splash
                    // stays.
                    e.printStackTrace();
                }
            }
        };
        myThread.start();
    }
}
