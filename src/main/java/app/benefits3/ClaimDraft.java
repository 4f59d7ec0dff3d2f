/*
 * Mutable holder for a claim being drafted: number, name, service date, status flags, type,
 * attachments and documents.
 */
package app.benefits3;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public final class ClaimDraft {
    public String number;
    public String name;
    public LocalDate serviceDate;
    public boolean submitted;
    public boolean valid;
    public String type;
    public ArrayList attachments;
    public List documents;

}
