package selection;

/**
 * Told when a list item at an adapter position is selected or deselected.
 */
public interface SelectionListener {
    void onItemSelected(int position);

    void onItemDeselected(int position);
}
