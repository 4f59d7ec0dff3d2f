package app.media;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that takes the picked photo or file (a cancelled pick closes it instead).
 */
public abstract class MediaPickerActivity extends AppCompatActivity {
    public abstract void onMediaPicked(Uri uri);
}
