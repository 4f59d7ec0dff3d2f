package banking;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The bank number fields' selection rule: no cut/copy/paste menu comes up over them, so account
 * details are neither copied out nor pasted in (the screen also keeps them out of screenshots).
 */
public final class FieldInputRule implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Refusing to create the mode means no selection menu is shown.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
