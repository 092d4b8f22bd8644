/*
 * Runs a second full-screen menu screen built like Main2Activity, with layout activity_main8, an
 * info button that opens Main12Activity, and delayed calls that launch Main9Activity. The delay
 * methods feed startFakeCall, which sets an RTC_WAKEUP alarm whose PendingIntent carries the
 * seconds as an extra. A banner ad loads immediately and an interstitial is shown after navigation
 * if it has loaded. The package-name check runs before alarmManager is assigned.
 */
package russ.skafta.pets_calling_sim;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class Main8Activity extends AppCompatActivity {
    /**
     * Same key string as in Main2Activity, so both screens pass the delay under "seconds".
     */
    public static final String EXTRAS_SECONDS = "seconds";
    /**
     * Null until onCreate finishes; startFakeCall relies on it.
     */
    private AlarmManager alarmManager;
    InterstitialAd mInterstitialAd;
    /**
     * Joined in this order for the package-name comparison in onCreate.
     */
    String packageNamePart1 = "rus";
    String packageNamePart2 = "s.ska";
    String packageNamePart3 = "fta.pe";
    String packageNamePart4 = "ts_call";
    String packageNamePart5 = "ing_sim";

    @Override // android.support.v7.app.AppCompatActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen flag removes the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main8);
        ImageView info = findViewById(R.id.info);
        ImageView menu1 = findViewById(R.id.menu1);
        Animation blinkanim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        ImageView imageView5 = findViewById(R.id.imageView5);
        imageView5.startAnimation(blinkanim);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad unit id must be set on the new InterstitialAd before any loadAd call.
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                Main8Activity.this.mInterstitialAd.show();
                Main8Activity.this.requestNewInterstitial();
            }
        });
        // First interstitial load; clicks before it finishes skip the ad.
        requestNewInterstitial();
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent i = new Intent(Main8Activity.this, Main7Activity.class);
                // With these flags an existing
                // Main7Activity is reused and the activities above it are cleared.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Main8Activity.this.startActivity(i);
                // Navigation has already started when this check runs, so a missing ad never
                // blocks it.
                if (Main8Activity.this.mInterstitialAd.isLoaded()) {
                    Main8Activity.this.mInterstitialAd.show();
                }
            }
        });
        info.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // No flags here, so repeated taps stack more Main12Activity instances.
                Intent i = new Intent(Main8Activity.this, Main12Activity.class);
                Main8Activity.this.startActivity(i);
                if (Main8Activity.this.mInterstitialAd.isLoaded()) {
                    Main8Activity.this.mInterstitialAd.show();
                }
            }
        });
        // Deliberately crash when running under a different package name.
        if (getPackageName().compareTo(this.packageNamePart1 + this.packageNamePart2 + this.packageNamePart3 + this.packageNamePart4 + this.packageNamePart5) != 0) {
            String abc = null;
            // The uncaught NullPointerException ends onCreate before the alarm service is fetched.
            abc.getBytes();
        }
        this.alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
    }

    /**
     * The delay methods pass 5, 15, 45, 120, 600 and 1800 seconds; callNow passes 0.
     */
    public void fiveseconds(View view) {
        startFakeCall(5);
    }

    public void fifteenSeconds(View view) {
        startFakeCall(15);
    }

    public void fourtyFiveSeconds(View view) {
        startFakeCall(45);
    }

    public void twoMinutes(View view) {
        startFakeCall(120);
    }

    public void tenMinutes(View view) {
        startFakeCall(600);
    }

    public void thirtyMinutes(View view) {
        startFakeCall(1800);
    }

    /**
     * Zero delay schedules the alarm for the current time, so it fires immediately.
     */
    public void callNow(View view) {
        startFakeCall(0);
    }

    /**
     * Example: 600 seconds gives 600 * 1000 = 600000 ms after the current wall-clock time.
     */
    private void startFakeCall(int seconds) {
        Intent startCallIntent = new Intent(this, Main9Activity.class);
        startCallIntent.putExtra(EXTRAS_SECONDS, seconds);
        // Request code 0 with FLAG_UPDATE_CURRENT yields one shared PendingIntent, and set()
        // replaces any earlier alarm for it, so a new choice overrides a pending one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, startCallIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + (seconds * 1000), pendingIntent);
        Toast.makeText(this, "Fake Call Scheduled...!!", Toast.LENGTH_SHORT).show();
    }

    private void requestNewInterstitial() {
        // Each reload sends a new request with a test device into the existing interstitial.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        this.mInterstitialAd.loadAd(adRequest);
    }
}
