package widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import app.support.delegate.ItemClickHandler;

/**
 * A spinner's drop-down list: picking a row selects it in the spinner, fires the spinner's own
 * item-click listener and closes the list (ItemClickHandler's default kind).
 */
public class SpinnerDialog extends ListPopupWindow {

    public final AdapterView spinner;

    public ListAdapter adapter;

    public SpinnerDialog(Context context, AdapterView spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener(new ItemClickHandler(1, this, null));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
