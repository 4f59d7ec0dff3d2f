/*
 * Mutable holder: entryId is fixed at construction; title and description are set then but may
 * change; checked, enabled and date start false, false and null.
 */
package dalravo;

import org.joda.time.LocalDate;

/**
 * An answer to a prescreen question.
 */
public final class PrescreenAnswer {
    public final int entryId;
    public boolean checked;
    public boolean enabled;
    public String title;
    public String description;
    public LocalDate date;
    public PrescreenAnswer(int entryId, String title, String description) {
        this.entryId = entryId;
        this.title = title;
        this.description = description;
    }
}
