/*
 * Displays the splash layout and records in shared application state that the splash has been
 * shown. A static helper posts an n_2 task built on the activity, to run later on the main thread.
 */
package ca.galravik.mobileclaims.splash.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import splash.SplashView;

import app.update.DrugSearchPresenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.n_2;

import ca.galravik.mobileclaims.R;

import core.AppContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends NotificationBaseActivity implements SplashView {

    public static void navigateAfterDelay(SplashActivity activity) {
        // The task runs on the main looper after 1500 ms, so it executes on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new n_2(activity), 1500L);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DrugSearchPresenter(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((AtomicBoolean) AppContext.startup.splashShown).set(true);
    }
}
