/*
 * Starts a background job when a view first attaches. For kind 3, a fresh attach of a
 * ShowPdfActivity runs a DelayedTask on a new single-thread executor, with a Handler on the main
 * looper passed in. Other kinds do nothing.
 */
package app.actions;

import app.base.MvpView;
import app.mvp.BaseMvpActivity;
import app.ui.events.DelayedTask;
import ca.galravik.mobileclaims.main.showpdf.view.ShowPdfActivity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundTaskHandler extends BaseMvpActivity {
   public final int kind;

   public BackgroundTaskHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onViewAttached(MvpView view, boolean attached, boolean restored) {
      switch(this.kind) {
      case 3:
         // Restored attaches are skipped, so a recreated screen does not start the task a second
         // time.
         if(attached && !restored) {
            ShowPdfActivity activity = (ShowPdfActivity)view;
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            DelayedTask task = new DelayedTask(15, activity, handler);
            executor.execute(task);
         }
         break;
      default:
         break;
      }

   }
}
