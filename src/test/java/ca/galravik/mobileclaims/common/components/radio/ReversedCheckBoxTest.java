/*
 * Checks a labelled check box built from attributes. Its label text and starting checked state
 * come from the text and defaultChecked attributes. A tap on the label flips the inner box. The
 * same listener is added twice and a null listener is added as well, yet one tap yields exactly
 * one notification.
 */
package ca.galravik.mobileclaims.common.components.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ca.galravik.mobileclaims.R;

@RunWith(RobolectricTestRunner.class)
public class ReversedCheckBoxTest {

    @Test
    public void tappingTheLabelTogglesTheBoxAndEachListenerHearsItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Hospital stay")
                .addAttribute(R.attr.defaultChecked, "true")
                .build();
        ReversedCheckBox box = new ReversedCheckBox(activity, attrs);
        // Put in an activity's window so the label can receive touch events. Idling the main
        // looper then runs the pending layout.
        activity.setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hospital stay", box.label.getText().toString());
        assertTrue(box.checkBox.isChecked());

        List<Boolean> heard = new ArrayList<>();
        CompoundButton.OnCheckedChangeListener listener = (button, isChecked) -> heard.add(isChecked);
        box.addCheckedListener(listener);
        box.addCheckedListener(listener);
        box.addCheckedListener(null);

        // A down and an up at the same point, 50 ms apart, form a click on the label.
        long now = SystemClock.uptimeMillis();
        box.label.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.label.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view's click on ACTION_UP is posted to the main thread, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(box.checkBox.isChecked());
        assertEquals(1, heard.size());
        // The box started checked, so one tap turns it off and the single recorded value is false.
        assertFalse(heard.get(0));
    }
}
