package infocards;

import app.base.BasePresenter;
import app.benefits3.BenefitCard;

/**
 * Presenter of the single benefit card screen: it keeps the card shown and passes the screen's
 * actions (close, rotate, flip: CardNavigationAction 1-3) on to the view.
 */
public final class InfoCardPresenter extends BasePresenter {
    public final BenefitCard card;

    public InfoCardPresenter(BenefitCard card) {
        this.card = card;
    }
}
