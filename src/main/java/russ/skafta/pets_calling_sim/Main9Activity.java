/*
 * Dog incoming-call screen, started by the alarm that the dog screen schedules: it shows
 * activity_main9 full screen without a title bar, and End call finishes it.
 */
package russ.skafta.pets_calling_sim;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Main9Activity extends AppCompatActivity {

    @Override // android.support.v7.app.AppCompatActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and fullscreen requests come before setContentView, which Android requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main9);
    }

    /** The fake call ends when End call is pressed. */
    public void endCall(View view) {
        finish();
    }
}
