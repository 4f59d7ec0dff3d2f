package scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import app.upload.ui.AttachmentPicker;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Drives the PDF view's animated zoom (AttachmentPicker mode 5): each frame zooms the view to the
 * animated value around the fixed point (x, y); when the animation ends or is cancelled the pages
 * are loaded for the new zoom and the picker is no longer flinging.
 */
public final class ScrollAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final AttachmentPicker picker;
    public final float x;
    public final float y;

    public ScrollAnimationListener(AttachmentPicker picker, float x, float y) {
        this.picker = picker;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((PDFView) picker.items).zoomCenteredTo((Float) animation.getAnimatedValue(), new PointF(x, y));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        finish();
    }

    private void finish() {
        ((PDFView) picker.items).loadPages();
        picker.hasPendingResult = false;
    }
}
