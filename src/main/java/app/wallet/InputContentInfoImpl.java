/*
 * Wraps the platform InputContentInfo behind InputContent, passing each call straight to the
 * wrapped object. It can either wrap an existing platform object or build a new one from a content
 * URI, a description and a link URI.
 */
package app.wallet;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContent {

    public final InputContentInfo inputContentInfo;

    public InputContentInfoImpl(Object inputContentInfo) {
        // The argument must be an InputContentInfo; any other object makes this cast throw
        // ClassCastException.
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    @Override // app.wallet.InputContent
    public ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override // app.wallet.InputContent
    public Object getInputContentInfo() {
        return this.inputContentInfo;
    }

    @Override // app.wallet.InputContent
    public Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override // app.wallet.InputContent
    public void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override // app.wallet.InputContent
    public Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }

    /**
     * Builds the platform object from its parts instead of wrapping one received from elsewhere.
     */
    public InputContentInfoImpl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
