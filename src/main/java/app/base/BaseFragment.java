package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment without a presenter. onContentReady runs as soon as the view exists, inside
 * super.onViewCreated, so subclasses can use the views it finds right after that call.
 */
public abstract class BaseFragment extends Fragment {

    /** Finds the fragment's views; the view is ready when this runs. */
    public void onContentReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentReady();
    }
}
