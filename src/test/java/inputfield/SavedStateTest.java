/*
 * Round-trips a SavedState through a Parcel to check that CREATOR reads back, in writing order,
 * each field writeToParcel wrote, including a null error text and a super state that was never
 * set.
 */
package inputfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        SavedState state = new SavedState();
        state.text = "12.50";
        state.hint = "Amount";
        state.errorText = null;
        state.isFocused = true;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start before reading. Otherwise the read would begin after the written
        // data.
        parcel.setDataPosition(0);
        SavedState restored = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // superState was never assigned, so it comes back null.
        assertNull(restored.superState);
        assertEquals("12.50", restored.text);
        assertEquals("Amount", restored.hint);
        assertNull(restored.errorText);
        assertTrue(restored.isFocused);
        // newArray only has to return an array of the requested length.
        assertEquals(3, SavedState.CREATOR.newArray(3).length);
    }
}
