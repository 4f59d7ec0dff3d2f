package ralnero;

/**
 * The binder a screen hands out for its menu's submit/save item (getStateHolder/getMenuBinder):
 * the item's enabled state follows the form's validity. MenuItemBinder is the one kind.
 */
public interface MenuBinder extends ButtonBinder {
}
