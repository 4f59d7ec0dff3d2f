package app.feedback;

import app.mvp.LoadContract;

/**
 * The feedback screen as its presenter (feedback.FeedbackCallback, kind 1) sees it: a load view
 * for the feedback page's token request.
 */
public interface FeedbackView extends LoadContract {
}
