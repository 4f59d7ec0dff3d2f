package infocards;

import app.base.MvpView;
import app.base.ViewAction;

/**
 * An action on one side of the shown card (index 0 is the card as opened); it runs the action on
 * the card screen.
 */
public final class CardActionEvent implements ViewAction {
    public final ViewAction action;
    public final int index;

    public CardActionEvent(ViewAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void perform(MvpView view) {
        action.perform(view);
    }
}
