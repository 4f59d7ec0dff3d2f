package entry;

import app.benefits3.Credentials;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * What every claim-form entry carries: the service date, the procedure it claims (its
 * Credentials) and the coordination-of-benefits infos the form fills in before the entry becomes
 * a claim form info.
 */
public abstract class BaseEntry {
    public final LocalDate date;
    public final Credentials claimSource;
    // Set by the form from its COB views; stays null when the form shows none.
    public List cobInsuranceInfos;

    public BaseEntry(LocalDate date, Credentials claimSource) {
        this.date = date;
        this.claimSource = claimSource;
    }
}
