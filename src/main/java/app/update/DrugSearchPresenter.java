/*
 * Runs start-up checks when a splash screen attaches, and only when kind is 1. If the launching
 * intent has EXCEPTION_FLAG set, it shows an OK/Cancel dialog with a ClaimsCallbacks listener.
 * Otherwise it gets a lazily created shared HelperCache, takes the update Helper from its
 * provider, and requests update info for the app's package through the helper store's service
 * connector. The request is wrapped in a Task, and success and failure listeners are attached to
 * it. Every other kind attaches with no effect.
 */
package app.update;

import app.text.ContextProvider;
import app.text.Helper;
import app.text.HelperStore;
import app.text.StringUtilsKt;

import app.updateservice.LazyProvider;
import app.updateservice.ServiceConnector;
import app.updateservice.ServiceTask;

import util.StringFormatter;

import app.base.BasePresenter;
import app.base.MvpView;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.emoji2.text.r_2;

import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.splash.view.SplashActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.h_2;

import app.ui.events.HelperCache;
import app.persistence.PreferenceDao;
import app.support.delegate.PresenterDependencies;
import app.update.errors.UpdateException;
import benefit.listeners.ClaimsCallbacks;
import core.AppContext;

public final class DrugSearchPresenter extends BasePresenter {
    /**
     * Selects what onViewAttached does; only the value 1 has behavior.
     */
    public final int kind;

    public DrugSearchPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean firstInit, boolean changingConfigurations) {
        switch (this.kind) {
            case 1:
                // With kind 1, the attached view must be a SplashActivity, or this cast throws
                // ClassCastException.
                SplashActivity activity = (SplashActivity) view;
                Intent intent = activity.getIntent();
                // With EXCEPTION_FLAG set an error dialog is shown, otherwise app update info is requested.
                if (intent.getBooleanExtra("EXCEPTION_FLAG",false)) {
                    Context context = AppContext.getApplication();
                    int requestCode = OkCancelDialogFragment.DEFAULT_INDEX;
                    // Title, message and button texts come from string resources in the
                    // application context.
                    OkCancelDialogFragment okCancelDialogFragment = OkCancelDialogFragment.newInstance(false, context.getString(2131756218), context.getString(2131756217), context.getString(2131756025), "");
                    okCancelDialogFragment.show(activity.getSupportFragmentManager(),"OkCancelDialogFragment");
                    // The listener is set on the fragment after show is called.
                    okCancelDialogFragment.listener = new ClaimsCallbacks(activity, 15);
                } else {
                    Application applicationContext = AppContext.getApplication();

                    HelperCache firebaseManager;
                    // Shared holder, created once.
                    synchronized (StringUtilsKt.class) {
                        // The check and creation run under a lock on StringUtilsKt.class, so
                        // concurrent first attaches create only one shared cache and later calls
                        // reuse it.
                        if (StringUtilsKt.sharedCache == null) {
                            h_2 builder = new h_2((StringFormatter) null);
                            Context appContext = activity.getApplicationContext();
                            // Falls back to the activity itself when it has no application
                            // context.
                            builder.j = new ContextProvider.Module(appContext == null ? activity : appContext);
                            StringUtilsKt.sharedCache = builder.b();
                        }
                        firebaseManager = StringUtilsKt.sharedCache;
                    }
                    Helper updateManager = (Helper) ((LazyProvider) firebaseManager.provider).get();
                    String packageName = updateManager.context.getPackageName();
                    r_2 logger = HelperStore.LOGGER;
                    HelperStore service = updateManager.store;
                    ServiceConnector connector = service.connector;
                    Task task;
                    // With no service connector, the request cannot be made, so the task fails at
                    // once with UpdateException(-9); error-level logging (level 6 is Log.ERROR)
                    // happens only when the PlayCore tag allows it.
                    if (connector == null) {
                        Object[] args = {-9};
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", r_2.e(logger.name, "onError(%d)", args));
                        }
                        task = Tasks.forException(new UpdateException(-9));
                    } else {
                        logger.d("requestUpdateInfo(%s)", packageName);
                        // The returned task belongs to this completion source and finishes only
                        // when the posted work sets the source's result or exception.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        ServiceTask requestTask = new ServiceTask(service, source, packageName, source);
                        ServiceTask postedTask = new ServiceTask(connector, source, source, requestTask);
                        // The request does not run on the calling thread; it is posted to the
                        // connector's handler.
                        connector.getHandler().post(postedTask);
                        task = source.getTask();
                    }

                    Log.e("appUpdate", "enter method checkForAppUpdate ");
                    // The same listeners are attached whether the task was failed at once or is
                    // pending; listeners added to an already finished Task are still invoked.
                    task.addOnSuccessListener(new PresenterDependencies(activity, "appUpdate", applicationContext, 17))
                            .addOnFailureListener(new PreferenceDao(activity, "appUpdate", 8));
                    Log.e("appUpdate", "enter end of  checkForAppUpdate ");
                }
                return;
            default:
                return;
        }
    }

}
