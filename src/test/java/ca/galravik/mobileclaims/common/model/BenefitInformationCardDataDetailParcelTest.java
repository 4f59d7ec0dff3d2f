/*
 * Checks that a benefit card detail written to a Parcel reads back with its fields, and that
 * writing the same object twice under one ParcelContext reads back as one shared instance. It then
 * empties the parcel and makes the same trip through the wrapper's writeToParcel and CREATOR, the
 * path a Bundle takes.
 */
package ca.galravik.mobileclaims.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import app.parcel.ParcelContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BenefitInformationCardDataDetailParcelTest {

    @Test
    public void cardDetailSurvivesAParcelAndASecondReferenceIsItsId() {
        BenefitInformationCardDataDetail detail = new BenefitInformationCardDataDetail("logo", "123", "555",
                "carrier", "group", "client", "employee", "holder", "policy", "limit", "front", "back", null);
        Parcel parcel = Parcel.obtain();
        ParcelContext written = new ParcelContext();
        BenefitInformationCardDataDetail$$Parcelable.write(detail, parcel, 0, written);
        // The same object again goes out as its id alone.
        BenefitInformationCardDataDetail$$Parcelable.write(detail, parcel, 0, written);
        // Both writes left the position at the end, so it is rewound before any read.
        parcel.setDataPosition(0);

        // A fresh context is used for reading: the second record is only an id, and it resolves
        // against the object the first read registered here.
        ParcelContext read = new ParcelContext();
        BenefitInformationCardDataDetail copy = BenefitInformationCardDataDetail$$Parcelable.read(parcel, read);
        assertSame(copy, BenefitInformationCardDataDetail$$Parcelable.read(parcel, read));
        assertEquals("logo", copy.getLogoUrl());
        assertEquals("123", copy.getDisplayNumber());
        assertEquals("carrier", copy.getCarrier());
        assertEquals("limit", copy.getTravelTripLimit());
        assertEquals("back", copy.getBackSupportMessage());
        // The last constructor argument was null and is still null after the trip.
        assertNull(copy.getHeroImageUrl());

        // Through the creator, as a Bundle would.
        parcel.setDataPosition(0);
        // Setting the size to zero drops the earlier records, so the creator reads only what the
        // wrapper writes next.
        parcel.setDataSize(0);
        new BenefitInformationCardDataDetail$$Parcelable(detail).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BenefitInformationCardDataDetail$$Parcelable wrapper =
                BenefitInformationCardDataDetail$$Parcelable.CREATOR.createFromParcel(parcel);
        assertEquals("employee", wrapper.getParcel().getEmployee());
        parcel.recycle();
    }
}
