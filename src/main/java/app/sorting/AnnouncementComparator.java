package app.sorting;

import app.model.ItemListBuilder;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.Comparator;

/**
 * The app's list orders, picked by kind: 4 benefit categories by their sort key (endIndex, which
 * the dental page sets to its fixed order), 5 benefit categories by name, 6 announcements newest
 * first (by the date they were posted).
 */
public final class AnnouncementComparator implements Comparator<Object> {
    public final int kind;

    public AnnouncementComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 4:
                return Integer.compare(((ItemListBuilder) first).endIndex, ((ItemListBuilder) second).endIndex);
            case 5:
                return String.CASE_INSENSITIVE_ORDER.compare(((ItemListBuilder) first).identifier,
                        ((ItemListBuilder) second).identifier);
            default:
                // An announcement without a date goes last.
                Announcement a = (Announcement) first;
                Announcement b = (Announcement) second;
                if (a.getPostEffectiveDate() == null || b.getPostEffectiveDate() == null) {
                    return a.getPostEffectiveDate() == null ? (b.getPostEffectiveDate() == null ? 0 : 1) : -1;
                }
                return b.getPostEffectiveDate().compareTo(a.getPostEffectiveDate());
        }
    }
}
