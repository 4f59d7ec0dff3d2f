/*
 * A WorkManager worker that, on each run, asks Firebase Messaging for the current registration
 * token. It hands the completion to a TaskCallback built around a TaskTarget and sends failures to
 * an ErrorHandler.
 */
package ca.galravik.mobileclaims.app.notification;

import app.navigation.TaskCallback;

import app.handlers.ErrorHandler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import work.TaskTarget;

public class DailyTaskWorker extends Worker {

    public DailyTaskWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            System.currentTimeMillis();
            TaskTarget task = new TaskTarget(7);

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new TaskCallback(task, 0))
                    .addOnFailureListener(new ErrorHandler(3));

            // Success only means the token request was started. The token arrives later through
            // the listeners, and a failure there does not change this result.
            return Result.success();
        } catch (Exception e) {
            // Only exceptions thrown while the request is being set up reach this branch.
            return Result.failure();
        }
    }
}
