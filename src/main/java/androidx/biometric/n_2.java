package androidx.biometric;

import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.splash.view.SplashActivity;

/**
 * The app's merged delayed Runnables, placed by the minifier in the biometric package. Built with
 * only a target, the target's type says what runs; built with a kind, the kind does.
 */
public final class n_2 implements Runnable {

    public final Object target;
    public final int kind;

    public n_2(Object target) {
        this(target, 0);
    }

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (target instanceof SplashActivity) {
                    // The splash delay is over: the sign-in screen takes over and the splash
                    // leaves the back stack.
                    SplashActivity activity = (SplashActivity) target;
                    // A push tapped on a cold start rides on to the sign-in screen (LoginPresenter keeps it).
                    activity.startActivity(LoginActivity.newIntent(activity).putExtras(activity.getIntent()));
                    activity.finish();
                }
                return;
            default:
                return;
        }
    }
}
