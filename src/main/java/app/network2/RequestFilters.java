/*
 * Turns a set of benefit types into the comma-list filter sent with claim searches.
 */
package app.network2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.benefits3.BenefitType;
import app.json.CsvList;

public final class RequestFilters {
    /**
     * Returns null for an empty set. Otherwise each type adds its numeric value as text, in the
     * set's iteration order, so values 1 and 3 give "1" and "3".
     */
    public static CsvList toFilterValues(Set benefitTypes) {
        if (benefitTypes.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<BenefitType> it = ((Set<BenefitType>) benefitTypes).iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(it.next().value));
        }
        return new CsvList(new ArrayList(arrayList));
    }
}
