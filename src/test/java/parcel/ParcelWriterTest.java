/*
 * Checks ParcelWriter's field framing. startField opens a numbered field and closes the one before
 * it. A second ParcelWriter over the rewound parcel uses hasField to find each id and leaves the
 * position at that field's data, so readInt returns the value written there.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {

    @Test
    public void fieldsWrittenInIdOrderAreFoundAgainAndMissingOnesAreNot() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        // Id 2 is skipped on purpose, so the reader later has a missing field to look for.
        writer.startField(1);
        parcel.writeInt(111);
        writer.startField(3);
        parcel.writeInt(333);
        // Opening another field back-patches the size of field 3.
        writer.startField(4);
        parcel.writeInt(444);
        // Opening field 5 closes field 4 so its size is recorded. Nothing is written into field 5.
        writer.startField(5);

        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.hasField(1));
        assertEquals(111, parcel.readInt());
        // A false answer for the missing id 2 must not consume field 3, since hasField(3) and its
        // readInt follow directly.
        assertFalse(reader.hasField(2));
        assertTrue(reader.hasField(3));
        assertEquals(333, parcel.readInt());
        assertTrue(reader.hasField(4));
        assertEquals(444, parcel.readInt());
        parcel.recycle();
    }
}
