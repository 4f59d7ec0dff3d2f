/*
 * Formats benefit values as text using the Context held by a BenefitResources. Types 0 and 3 put a
 * localized label, a space and a formatted LocalDate together. Types 1 and 4 fill a template with
 * a DateRange's formatted start and end. Type 2 and every other value map an Integer provider code
 * to a label resource through CodeMapper.
 */
package app.benefits;

import org.joda.time.LocalDate;

import app.benefits3.CodeMapper;

import util.StringUtils;

import app.dates.DateRange;

public final class BenefitTextFormatter implements TextFormatter {
    public final int type;

    public final BenefitResources resources;

    public BenefitTextFormatter(BenefitResources benefitResources, int type) {
        this.type = type;
        this.resources = benefitResources;
    }

    @Override
    public final CharSequence format(Object obj) {
        BenefitResources benefitResources = this.resources;
        // A value whose class does not match its type's case fails with ClassCastException. A null
        // Integer in the code branches throws NullPointerException if fromProviderCode unboxes it.
        switch (this.type) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                // The label text comes from resources and the date text from
                // StringUtils.formatDate.
                return benefitResources.context.getString(2131755141) + " " + StringUtils.formatDate(localDate);
            case 1:
                DateRange dateRange = (DateRange) obj;
                // The DateRange ends are cast to LocalDate before formatting, so other date types
                // fail.
                return String.format(benefitResources.context.getString(2131755184), new Object[]{StringUtils.formatDate((LocalDate) dateRange.start), StringUtils.formatDate((LocalDate) dateRange.end)});
            case 2:
                Integer code = (Integer) obj;
                return benefitResources.context.getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(code)));
            case 3:
                LocalDate localDate2 = (LocalDate) obj;
                return benefitResources.context.getString(2131755141) + " " + StringUtils.formatDate(localDate2);
            case 4:
                DateRange dateRange2 = (DateRange) obj;
                return String.format(benefitResources.context.getString(2131755184), new Object[]{StringUtils.formatDate((LocalDate) dateRange2.start), StringUtils.formatDate((LocalDate) dateRange2.end)});
            default:
                Integer code2 = (Integer) obj;
                return benefitResources.context.getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(code2)));
        }
    }
}
