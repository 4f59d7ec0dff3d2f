package app.benefits3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ValueConverterTest {

    @Test
    public void mapsClaimTypeCodesBothWays() {
        // the supporting-documents dialog turns server codes into claim types (mode 1)
        assertEquals(ClaimType.MEDICAL_REFERRAL, new ValueConverter(1).apply(8));
        assertEquals(ClaimType.WEEKLY_INDEMNITY, new ValueConverter(0).apply(1));
        assertNull(new ValueConverter(1).apply(3));
        // and the claim-type styles turn them back (mode 2)
        assertEquals(2, new ValueConverter(2).apply(ClaimType.PREDETERMINATION));
    }
}
