package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Each subclass inflates its own layout and looks its views up in
 * bindViews, which runs here before the subclass's own onViewCreated code reads those views.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    /** Finds the dialog's views through getView(); called once the view exists. */
    public abstract void bindViews();
}
