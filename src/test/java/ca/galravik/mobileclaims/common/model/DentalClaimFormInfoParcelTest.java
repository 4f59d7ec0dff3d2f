/*
 * Round-trips the claim form models through Parcel and checks their fields. A dental form with a
 * tooth code and two Cob entries is written twice under one context. A dental form with its
 * optional parts null goes through the base ClaimFormInfo wrapper. A drug form goes through its
 * own creator. A last test pins the tooth code list: its size, its first code and the fields of
 * two entries.
 */
package ca.galravik.mobileclaims.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.benefits3.Credentials;
import app.benefits3.InsuranceScope;
import app.parcel.ParcelContext;

import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import limits.LimitType;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DentalClaimFormInfoParcelTest {

    @Test
    public void dentalFormSurvivesAParcelWithItsToothCodeAndCobEntries() {
        // The first entry has a scope, a paid amount and a visible checkbox, and the second has a
        // null scope and nothing checked, so both a set enum and a null one are checked after the
        // trip.
        CobInsuranceInfo province = new CobInsuranceInfo(1, true, 12.5f, InsuranceScope.Provincial);
        // This is set after construction, so the later check shows that this setter's value is
        // parcelled as well.
        province.setIsCobInsuranceCheckboxVisible(true);
        List<CobInsuranceInfo> cob = new ArrayList<>();
        cob.add(province);
        cob.add(new CobInsuranceInfo(2, false, 0f, null));
        DentalClaimFormInfo form = new DentalClaimFormInfo(new LocalDate(2026, 3, 4), 5f, true,
                new Credentials(7, "Cleaning", "Scaling"), 120.5f, 30f, LimitType.T36, "MOD", cob);

        Parcel parcel = Parcel.obtain();
        ParcelContext written = new ParcelContext();
        DentalClaimFormInfo$$Parcelable.write(form, parcel, 0, written);
        // The same form again goes out as its id alone and reads back as the same instance.
        DentalClaimFormInfo$$Parcelable.write(form, parcel, 0, written);
        parcel.setDataPosition(0);
        ParcelContext read = new ParcelContext();
        DentalClaimFormInfo copy = DentalClaimFormInfo$$Parcelable.read(parcel, read);
        // Both reads share one context, so the id-only second record yields the very object the
        // first read built.
        assertSame(copy, DentalClaimFormInfo$$Parcelable.read(parcel, read));

        assertEquals(new LocalDate(2026, 3, 4), copy.getServiceDate());
        assertTrue(copy.isCobClaim());
        assertEquals("Cleaning", copy.getProcedureInfo().title);
        // A delta of zero means the float must come back exactly, since nothing computes on it
        // along the way.
        assertEquals(120.5f, copy.getDentistFee(), 0f);
        assertEquals(30f, copy.getLabCharge(), 0f);
        // assertSame holds for the enum because each constant is a single instance in the VM.
        assertSame(LimitType.T36, copy.getToothCode());
        assertEquals("MOD", copy.getSurfaceCode());
        assertEquals(2, copy.getCobInsuranceInfos().size());
        CobInsuranceInfo first = copy.getCobInsuranceInfos().get(0);
        assertEquals(InsuranceScope.Provincial, first.getCobClaimInsuranceType());
        assertEquals(12.5f, first.getPaidAmount(), 0f);
        assertTrue(first.getIsCobInsuranceCheckboxVisible());
        CobInsuranceInfo second = copy.getCobInsuranceInfos().get(1);
        assertNull(second.getCobClaimInsuranceType());
        assertFalse(second.getCobCheckboxChecked());
        parcel.recycle();
    }

    @Test
    public void claimFormWrapperRebuildsTheDentalFormThroughItsCreator() {
        DentalClaimFormInfo form = new DentalClaimFormInfo(new LocalDate(2026, 1, 2), 0f, false,
                new Credentials(1, "Exam", "Recall exam"), 80f, 0f, null, null, null);
        Parcel parcel = Parcel.obtain();
        // The form is wrapped as the base type, so the read must still build a
        // DentalClaimFormInfo, or the cast below throws ClassCastException.
        new ClaimFormInfo$$Parcelable(form).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ClaimFormInfo copy = ClaimFormInfo$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        DentalClaimFormInfo dental = (DentalClaimFormInfo) copy;
        assertEquals(80f, dental.getDentistFee(), 0f);
        assertNull(dental.getToothCode());
        // The Cob list was null when written and reads back as null, not as an empty list.
        assertNull(dental.getCobInsuranceInfos());
        parcel.recycle();
    }

    @Test
    public void drugFormSurvivesAParcelThroughItsCreator() {
        // This form gets an empty list rather than null, and the last check shows it comes back
        // empty, not null.
        DrugClaimFormInfo form = new DrugClaimFormInfo(new LocalDate(2026, 5, 6), 1.5f, false,
                new Credentials(3, "Drug", "Prescription"), "02244521", 30, 60.5f, 9.99f, 45.25f, "ON", new ArrayList<>());
        Parcel parcel = Parcel.obtain();
        new DrugClaimFormInfo$$Parcelable(form).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DrugClaimFormInfo copy = DrugClaimFormInfo$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        assertEquals(new LocalDate(2026, 5, 6), copy.getServiceDate());
        assertEquals(1.5f, copy.getFirstPayorAmount(), 0f);
        assertEquals("02244521", copy.getDrugNumber());
        assertEquals(30, copy.getDaySupply());
        assertEquals(60.5f, copy.getQuantity(), 0f);
        assertEquals(9.99f, copy.getDispensingFee(), 0f);
        assertEquals(45.25f, copy.getClaimTotal(), 0f);
        assertEquals("ON", copy.getPharmacyProvince());
        assertTrue(copy.getCobInsuranceInfos().isEmpty());
        parcel.recycle();
    }

    @Test
    public void toothCodesFollowTheFdiNumbering() {
        // all() returns the 52 tooth codes, with 11 first.
        List<LimitType> all = LimitType.all();
        assertEquals(52, all.size());
        assertEquals("11", all.get(0).code);
        assertEquals("36 - lower left first molar", LimitType.T36.description);
        // For T36 the value field holds the bare code and description holds the code with the
        // tooth name; for T85 the longer text is in limit.
        assertEquals("85 - lower right primary second molar", LimitType.T85.limit);
        assertEquals("36", LimitType.T36.value);
    }
}
