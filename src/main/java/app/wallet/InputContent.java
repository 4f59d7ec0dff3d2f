/*
 * Abstraction over committed keyboard content: its description, URIs and permission request.
 */
package app.wallet;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {
    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
