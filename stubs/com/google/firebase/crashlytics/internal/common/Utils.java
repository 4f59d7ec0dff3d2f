// Stand-in for Crashlytics' task helpers (Crashlytics needs Google Play services and the Firebase
// project): the one continuation the app's merged callback calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class Utils {

    /** The awaited task finished: the waiting thread is released. */
    public static Object b(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
