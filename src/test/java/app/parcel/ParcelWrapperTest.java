/*
 * Checks ParcelWrapper by writing a wrapped value to a Parcel and reading it back through its
 * CREATOR. Lists, maps, boxed numbers, booleans, strings and null elements come back equal. Other
 * collections come back as an ArrayList in iteration order. Both wrap and unwrap pass null
 * through.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWrapperTest {

    /** Writes the wrapper as an Intent extra would and reads it back through the class's CREATOR. */
    private static Object throughParcel(Object value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(ParcelWrapper.wrap(value), 0);
            // The read position must go back to the start, or reading would begin past the written
            // data.
            parcel.setDataPosition(0);
            Parcelable read = parcel.readParcelable(ParcelWrapper.class.getClassLoader());
            return ParcelWrapper.unwrap(read);
        } finally {
            // recycle returns the parcel to the pool even when the round trip throws.
            parcel.recycle();
        }
    }

    @Test
    public void listsMapsAndBoxedValuesComeBackEqual() {
        List<Object> list = new ArrayList<>(Arrays.asList(3, 4L, 2.5d, 1.5f, true, "text", null));
        assertEquals(list, throughParcel(list));

        Map<String, Object> map = new HashMap<>();
        map.put("items", new ArrayList<>(Arrays.asList("a", "b")));
        map.put("count", 2);
        assertEquals(map, throughParcel(map));

        assertEquals(7, throughParcel(7));
        assertEquals("", throughParcel(""));
        assertNull(ParcelWrapper.wrap(null));
        assertNull(ParcelWrapper.unwrap(null));
    }

    @Test
    public void otherCollectionsComeBackAsLists() {
        // A LinkedHashSet keeps insertion order, so the returned list can be compared with x, y in
        // that order.
        Object read = throughParcel(new java.util.LinkedHashSet<>(Arrays.asList("x", "y")));
        assertTrue(read instanceof ArrayList);
        assertEquals(Arrays.asList("x", "y"), read);
    }
}
