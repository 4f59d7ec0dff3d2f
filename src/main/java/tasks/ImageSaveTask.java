package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;

import java.io.File;

/**
 * Reads a saved document image off the main thread and hands it to its screen on the handler's
 * (main) thread. Kind 6: the direct deposit screen's void cheque, shown in its attachment view.
 */
public final class ImageSaveTask implements Runnable {
    public final Object target;
    public final Handler handler;
    public final File file;
    public final int kind;

    public ImageSaveTask(Object target, Handler handler, File file, int kind) {
        this.target = target;
        this.handler = handler;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        handler.post(() -> {
            DirectDepositActivity activity = (DirectDepositActivity) target;
            activity.loadingSpinner.setVisibility(View.GONE);
            // A file that is no image (a PDF) leaves the image empty; the attachment still opens it.
            if (bitmap != null) {
                activity.imageView.setImageBitmap(bitmap);
            }
        });
    }
}
