package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters;

import textutil.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a URL in whatever app handles ACTION_VIEW. A click does nothing when the URL is empty
 * or no app can handle it.
 */
public final class ResourceLinkClickListener implements View.OnClickListener {

    public final String url;

    public final Context context;

    public ResourceLinkClickListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {

        if(StringUtils.isNotEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Checking resolveActivity first means startActivity is not called when no app can
            // handle the intent.
            if(intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
