package ca.galravik.mobileclaims.onboarding.notificationpermission.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.navigation.TaskCallback;
import app.navigation.TaskStepHandler;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.view.MainActivity;

/**
 * Asks the member to allow notifications (the system asks from Android 13 on). Either answer ends
 * the flow: the main screen opens when the screen was shown right after sign-in
 * (TAG_SHOULD_NAVIGATE_TO_MAIN_ON_CLOSE), else it just closes.
 */
public class NotificationPermissionActivity extends NotificationBaseActivity {

    /** Asks the system for the permission; the answer comes back to TaskCallback kind 1. */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public BasePresenter createPresenter() {
        // The screen's steps are its own view actions (TaskStepHandler 6 and 7): nothing to load.
        return new BasePresenter() {
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TaskCallback(this, 1));
        setContentView(R.layout.activity_notification_permission);
    }

    @Override
    public void initViews() {
        findViewById(R.id.notification_permission_allow).setOnClickListener(view -> getPresenter().dispatch(new TaskStepHandler(6)));
        findViewById(R.id.notification_permission_not_now).setOnClickListener(view -> getPresenter().dispatch(new TaskStepHandler(7)));
    }

    /** The system answered (TaskCallback kind 1 already told the notification manager). */
    public void onPermissionHandled() {
        finishFlow();
    }

    public void finishFlow() {
        if (getIntent().getBooleanExtra("TAG_SHOULD_NAVIGATE_TO_MAIN_ON_CLOSE", false)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
