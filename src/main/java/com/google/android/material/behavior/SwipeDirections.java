package com.google.android.material.behavior;

/**
 * Reads a SwipeDismissBehavior's swipe direction, which the behavior keeps package-private
 * (ClaimsCallbacks' accessibility dismiss moves the view the way a swipe would).
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
