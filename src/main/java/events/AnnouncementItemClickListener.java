package events;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;

/**
 * Item clicks of the announcements list. Kind 1 opens the tapped announcement; the list position
 * is the request code, so the list knows which item to mark read when the user comes back.
 */
public final class AnnouncementItemClickListener implements AdapterView.OnItemClickListener {
    public final AnnouncementsActivity activity;
    public final int kind;

    public AnnouncementItemClickListener(AnnouncementsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, AnnouncementActivity.class);
        intent.putExtra("ANNOUNCEMENTS", activity.announcements.get(position));
        activity.startActivityForResult(intent, position);
    }
}
