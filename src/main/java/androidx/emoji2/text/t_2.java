package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The app's gallery image picker (a minifier name in a library package), beside
 * app.upload.ui.AttachmentPicker's camera and PDF pickers: e() starts the system picker from its
 * fragment, d() from its activity; f() takes the picker's own result. Afterwards c is the picked
 * image's Uri and a the flag the picker was made with (the receipt is the first payor's; callers
 * crop freely when it is not).
 */
public final class t_2 {

    /** Between the camera (1001) and PDF (1004) request codes of AttachmentPicker. */
    public static final int REQ_PICK_IMAGE = 1002;

    public final Object host;
    public final boolean a;
    /** The picked image's Uri once f() accepted a result. */
    public Object c;

    public t_2(Object host, boolean flag) {
        this.host = host;
        this.a = flag;
    }

    static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** Opens the picker from the host fragment. */
    public void e() {
        ((Fragment) host).startActivityForResult(pickIntent(), REQ_PICK_IMAGE);
    }

    /** Opens the picker from the host activity. */
    public void d() {
        ((Activity) host).startActivityForResult(pickIntent(), REQ_PICK_IMAGE);
    }

    /** True when this is the picker's own successful result with an image; c then holds its Uri. */
    public boolean f(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQ_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return false;
        }
        this.c = uri;
        return true;
    }
}
