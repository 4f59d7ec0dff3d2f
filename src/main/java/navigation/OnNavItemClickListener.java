package navigation;

/**
 * Told which tab of the bottom bar was chosen, each time an item is clicked or selected.
 */
public interface OnNavItemClickListener {
    void onItemClick(BottomNavItemType type);
}
