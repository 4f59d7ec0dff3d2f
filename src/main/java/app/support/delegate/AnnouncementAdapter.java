/*
 * Turns a list of Announcement objects into list rows for an activity. The same list is handed to
 * the ArrayAdapter superclass and kept in a field, so getView can look up each row's item by
 * position. Each row shows the post date, the title, and the content with tags removed and cut to
 * two lines. Two icons are shown or hidden depending on the announcement's type and read flag.
 */
package app.support.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.List;

public final class AnnouncementAdapter extends ArrayAdapter {

    /**
     * Held as KeyEvent.Callback but always set from the Activity passed to the constructor, so the
     * cast back to Activity in getView holds.
     */
    public final KeyEvent.Callback activity;

    /**
     * Must be the same list given to the superclass, so that positions the adapter reports index
     * the right item here.
     */
    public final Object announcements;

    public AnnouncementAdapter(Activity activity, List list) {
        super(activity, 2131493050, list);
        this.activity = activity;
        this.announcements = list;
    }

    @Override
    public final View getView(int i10, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = ((Activity) this.activity).getLayoutInflater();
        // A recycled row is reused as-is; only a missing row is inflated.
        if (view == null) {
            view = layoutInflater.inflate(2131493050, (ViewGroup) null, true);
        }
        Announcement announcement = (Announcement) ((List) this.announcements).get(i10);
        TextView textView = (TextView) view.findViewById(2131296653);
        TextView textView2 = (TextView) view.findViewById(2131296662);
        ImageView imageView = (ImageView) view.findViewById(2131296657);
        TextView textView3 = (TextView) view.findViewById(2131296652);
        ImageView imageView2 = (ImageView) view.findViewById(2131296654);
        TextView textView4 = (TextView) view.findViewById(2131296660);
        // Bit 8 is ORed into the existing paint flags, so flags already set on this text view are
        // kept.
        textView4.setPaintFlags(textView4.getPaintFlags() | 8);
        if (announcement != null) {
            if (announcement.getPostEffectiveDate() != null) {
                textView.setText(DateUtils.formatDateTime(getContext(), announcement.getPostEffectiveDate().getMillis(), 65540));
            }
            textView2.setText(announcement.getTitle());
            String content = announcement.getContent();
            // The lazy pattern removes each tag on its own, so "<p>Hi</p>" becomes "Hi" rather
            // than losing everything between the first "<" and the last ">". Null content shows as
            // an empty string.
            textView3.setText(content != null ? content.replaceAll("\\<.*?>", "") : "");
            textView3.setEllipsize(TextUtils.TruncateAt.END);
            textView3.setMaxLines(2);
            // Type 1 makes the icon visible. Any other type makes it invisible but keeps its space
            // (visibility 4).
            if (announcement.getType().intValue() == 1) {
                imageView.setVisibility(0);
            } else {
                imageView.setVisibility(4);
            }
            if (announcement.isIsRead()) {
                imageView2.setVisibility(4);
            }
        }
        return view;
    }
}
