package app.cardlist;

import java.io.Serializable;

/**
 * An entry of the card list screen (BaseCardListFragment): each becomes a StringHistoryRow, and
 * the tapped one goes back to the caller as the screen's result, so it must be Serializable.
 * The tooth codes (limits.LimitType) are the entries.
 */
public interface CardSource extends Serializable {
}
