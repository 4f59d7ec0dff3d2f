/*
 * Renders one raw value as text for a benefit detail row, reading localized strings through the
 * factory's Context. Types 0 and 2 fill a template with a DateRange's formatted start and end
 * dates. Every other type maps an Integer provider code to a label resource through CodeMapper.
 */
package app.benefits;

import org.joda.time.LocalDate;

import app.benefits3.CodeMapper;

import util.StringUtils;

import app.dates.DateRange;

public final class BenefitRangeFormatter implements TextFormatter {
    public final int type;

    public final BenefitRowsFactory factory;

    public BenefitRangeFormatter(BenefitRowsFactory benefitRowsFactory, int type) {
        this.type = type;
        this.factory = benefitRowsFactory;
    }

    @Override
    public final CharSequence format(Object obj) {
        BenefitRowsFactory benefitRowsFactory = this.factory;
        // The type fixes which input class is expected, and a value of the other kind throws
        // ClassCastException. BenefitRowsFactory uses type 0 for the benefit period and type 1 for
        // coverage status.
        switch (this.type) {
            case 0:
                DateRange dateRange = (DateRange) obj;
                // Both ends are cast to LocalDate, so a DateRange holding any other date type
                // fails here.
                return String.format(benefitRowsFactory.context.getString(2131755184), new Object[]{StringUtils.formatDate((LocalDate) dateRange.start), StringUtils.formatDate((LocalDate) dateRange.end)});
            case 1:
                Integer code = (Integer) obj;
                return benefitRowsFactory.context.getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(code)));
            case 2:
                DateRange dateRange2 = (DateRange) obj;
                return String.format(benefitRowsFactory.context.getString(2131755184), new Object[]{StringUtils.formatDate((LocalDate) dateRange2.start), StringUtils.formatDate((LocalDate) dateRange2.end)});
            default:
                Integer code2 = (Integer) obj;
                return benefitRowsFactory.context.getString(CodeMapper.labelResId(CodeMapper.fromProviderCode(code2)));
        }
    }
}
