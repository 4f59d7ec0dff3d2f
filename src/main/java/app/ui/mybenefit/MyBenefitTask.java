/*
 * Runnable with two unrelated jobs, chosen by which constructor ran and sharing the generic first,
 * second, target and value fields. Kind 0 sets a fragment's toolbar title and a date range
 * subtitle. Kind 1 handles an event for an EventStoreTask: with no connected network it
 * reschedules the event for the next attempt inside a database transaction, retrying while the
 * database is locked; with a network it enqueues the event. Store failures also reschedule, and
 * the callback runs at the end whichever path was taken.
 */
package app.ui.mybenefit;

import runtime.TransportContext;

import scheduling.EventStoreTask;
import scheduling.EventUploader;

import persistence.EventScheduler;
import persistence.LogEventStore;

import synchronization.EventGuard;
import app.storage.EventStoreException;

import timing.Clock;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import androidx.appcompat.widget.Toolbar;

import app.navigation.TaskCallback;
import app.navigation.TaskStepHandler;

import util.StringUtils;

import org.joda.time.LocalDate;

public final class MyBenefitTask implements Runnable {
  public final Object first;
  public final Object second;
  public final Object target;
  /**
   * Meaning depends on kind: a title resource for kind 0, the current attempt number for kind 1.
   */
  public final int value;
  public final int kind;

  public MyBenefitTask(MyBenefitTabsFragment myBenefitTabsFragment, int titleResId, LocalDate startDate, LocalDate endDate) {
    kind = 0;
    target = myBenefitTabsFragment;
    value = titleResId;
    first = startDate;
    second = endDate;
  }

  public MyBenefitTask(EventStoreTask eventStoreTask, TransportContext eventRecord, int attempt, Runnable runnable) {
    kind = 1;
    target = eventStoreTask;
    first = eventRecord;
    value = attempt;
    second = runnable;
  }

  @Override
  public final void run() {
    int mode = kind;
    Object secondValue = second;
    int number = value;
    Object firstValue = first;
    Object targetValue = target;
    switch (mode) {
      case 0:
        MyBenefitTabsFragment myBenefitTabsFragment = (MyBenefitTabsFragment) targetValue;
        LocalDate startDate = (LocalDate) firstValue;
        LocalDate endDate = (LocalDate) secondValue;
        int defaultIndex = MyBenefitTabsFragment.DEFAULT_INDEX;
        Toolbar toolbar = myBenefitTabsFragment.getToolbar();
        // Skips the update when the toolbar is gone or the fragment is detached, so a late run
        // does nothing.
        if (toolbar != null && !myBenefitTabsFragment.isDetached()) {
          toolbar.setTitle(number);
          // Both dates use the pattern MMM dd, yyyy and are joined by a spaced hyphen into the
          // subtitle.
          String startText = StringUtils.formatDate(startDate, "MMM dd, yyyy");
          String endText = StringUtils.formatDate(endDate, "MMM dd, yyyy");
          toolbar.setSubtitle(startText + " - " + endText);
        }
        return;
      default:
        EventStoreTask eventStoreTask = (EventStoreTask) targetValue;
        TransportContext eventRecord = (TransportContext) firstValue;
        Runnable callback = (Runnable) secondValue;
        EventUploader eventUploader = eventStoreTask.uploader;
        EventGuard eventGuard = (EventGuard) eventStoreTask.eventStore;
        try {
          EventScheduler scheduler = (EventScheduler) eventStoreTask.eventStore;
          TaskCallback taskCallback = new TaskCallback(scheduler, 8);
          ((LogEventStore) eventGuard).register(taskCallback);
          NetworkInfo networkInfo = ((ConnectivityManager) eventStoreTask.context.getSystemService("connectivity")).getActiveNetworkInfo();
          // A null NetworkInfo means no active network and is treated like a disconnected one.
          if ((networkInfo == null || !networkInfo.isConnected())) {
            LogEventStore logEventStore = (LogEventStore) eventGuard;
            SQLiteDatabase db = logEventStore.getDatabase();
            TaskStepHandler taskStepHandler = new TaskStepHandler(12);
            Clock clock = (Clock) logEventStore.clock;
            // Start time for the lock retry deadline.
            long timeout = clock.getTime();
            // Retry while the database is locked, until the configured timeout has passed
            while (true) {
              try {
                db.beginTransaction();
              } catch (SQLiteDatabaseLockedException e) {
                // Retries every 50 ms while less than config.timeoutMillis has passed since the
                // start; e.g. a 200 ms timeout allows about four sleeps.
                if (clock.getTime() < logEventStore.config.timeoutMillis + timeout) {
                  SystemClock.sleep(50L);
                  continue;
                }
                taskStepHandler.apply(e);
              }
              // Rescheduling uses the next attempt number, e.g. attempt 2 becomes 3.
              int nextAttempt = number + 1;
              try {
                eventUploader.schedule(eventRecord, nextAttempt, false);
                // endTransaction in finally commits only if setTransactionSuccessful was reached,
                // so an exception from schedule rolls the transaction back.
                db.setTransactionSuccessful();
              } finally {
                db.endTransaction();
              }
              return;
            }
          } else {
            eventStoreTask.enqueue(eventRecord, number);
          }
        } catch (EventStoreException exception) {
          // A store failure also reschedules with attempt plus one, here outside any transaction.
          int retryAttempt = number + 1;
          eventUploader.schedule(eventRecord, retryAttempt, false);
        } finally {
          // Runs whether the event was enqueued, rescheduled or an exception escaped.
          callback.run();
        }
        return;
    }
  }
}
