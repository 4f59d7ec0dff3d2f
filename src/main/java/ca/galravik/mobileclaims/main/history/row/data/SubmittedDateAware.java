/*
 * Gives claim and predetermination rows a shared getter for their submission date.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import org.joda.time.LocalDate;

public interface SubmittedDateAware {

    LocalDate getSubmittedDate();
}
