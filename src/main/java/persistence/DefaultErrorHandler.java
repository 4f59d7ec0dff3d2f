/*
 * An object whose behaviour under each implemented interface is chosen by the integer kind.
 * construct() returns a new empty map, list, deque or set, get() returns a clock, the default
 * ResultAction or the current StoreSchema, toString names two kinds, and accept discards its
 * argument. Static helpers compute tab indicator bounds and parse JSON with LEGACY_STRICT
 * strictness relaxed only for the duration of the call.
 */
package persistence;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import timing.Clock;
import com.google.gson.internal.LinkedTreeMap;
import construction.InstanceFactory;
import app.di.ScopedProvider;

import functions.VoidAction;

import com.google.android.material.internal.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.api.client.util.u_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;

import functional.ThrowingConsumer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.stream.JsonReader;
import com.google.gson.internal.Streams;
import tabs.TabItemView;

public class DefaultErrorHandler implements ScopedProvider, u_2, InstanceFactory, VoidAction, ThrowingConsumer {
    public static volatile DefaultErrorHandler instance;
    /**
     * Read by construct, get and toString. The Object constructor fixes it at 24, which matches no
     * case, so all three of those methods take their default branch.
     */
    public int kind;

    /**
     * The second argument is not stored.
     */
    public DefaultErrorHandler(final int kind, final int ignored) {
        this.kind = kind;
    }

    /**
     * source is not kept; only the fixed kind is set.
     */
    public DefaultErrorHandler(final Object source) {
        kind = 24;
    }

    public DefaultErrorHandler(final int n) {
        this.kind = n;
    }

    /**
     * Returns an empty rect for a null view. Returns the full view bounds when the tab layout
     * draws a full-width indicator or the view is not a TabItemView. Otherwise returns a rect
     * centred on the tab.
     */
    public static RectF computeTabIndicatorBounds(final TabLayout tabLayout, final View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        final TabItemView tabView = (TabItemView) view;
        int n = tabView.getContentWidth();
        final int contentHeight = tabView.getContentHeight();
        // Content narrower than 24 dp is widened to 24 dp: for example, 10 px of content at a
        // density of 2 becomes 48 px.
        final int n2 = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
        if (n < n2) {
            n = n2;
        }
        final int left = tabView.getLeft();
        final int right = tabView.getRight();
        final int top = tabView.getTop();
        final int bottom = tabView.getBottom();
        // The rect is centred on the tab. For a tab spanning 100 to 300 with width 48, the centre
        // is 200 and left and right become 176 and 224.
        final int n3 = (left + right) / 2;
        final int n4 = (top + bottom) / 2;
        final int n5 = n / 2;
        return new RectF(n3 - n5, n4 - contentHeight / 2, n5 + n3, n3 / 2 + n4);
    }

    public static JsonElement parseJsonElement(final JsonReader reader) {
        // The original strictness is saved so that finally can restore it even when parsing
        // throws, leaving the caller's reader as it was.
        final Strictness strictness = reader.getStrictness();
        final Strictness legacyStrict = Strictness.LEGACY_STRICT;
        if (strictness == legacyStrict) {
            reader.setStrictness(Strictness.LENIENT);
        }
        try {
            return Streams.parse(reader);
        }
        catch (StackOverflowError cause) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", cause);
        }
        catch (OutOfMemoryError cause) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", cause);
        }
        finally {
            reader.setStrictness(strictness);
        }
    }

    @Override
    public final void accept(final Object o) {
    }

    @Override
    public final Object construct() {
        // Kinds 11 to 18 pick a specific collection type; any other kind, including 0, 1 and 24,
        // returns a new LinkedTreeMap.
        switch (this.kind) {
            default:
                return new LinkedTreeMap(true);
            case 18:
                return new LinkedHashMap();
            case 17:
                return new TreeMap();
            case 16:
                return new ConcurrentHashMap();
            case 15:
                return new ConcurrentSkipListMap();
            case 14:
                return new ArrayList<>();
            case 13:
                return new ArrayDeque<>();
            case 12:
                return new LinkedHashSet();
            case 11:
                return new TreeSet();
        }
    }

    public void updateIndicatorBounds(final TabLayout tabLayout, final View view, final View view2, final float n, final Drawable drawable) {
        // The indicator is interpolated between the bounds of view and view2 by the fraction n.
        // Left and right move while top and bottom stay as the drawable already has them; for
        // example, lefts 100 and 300 at n 0.5 give 200.
        final RectF computeTabIndicatorBounds = computeTabIndicatorBounds(tabLayout, view);
        final RectF computeTabIndicatorBounds2 = computeTabIndicatorBounds(tabLayout, view2);
        drawable.setBounds(AnimationUtils.lerp((int) computeTabIndicatorBounds.left, (int) computeTabIndicatorBounds2.left, n), drawable.getBounds().top, AnimationUtils.lerp((int) computeTabIndicatorBounds.right, (int) computeTabIndicatorBounds2.right, n), drawable.getBounds().bottom);
    }

    @Override
    public final Object get() {
        // Kind 0 returns StoreSchema.CURRENT, kind 1 returns ResultAction.DEFAULT, kind 2 returns
        // Clock(1), and every other kind returns Clock(0).
        switch (this.kind) {
            case 2:
                return new Clock(1);
            case 1:
                final ResultAction f = ResultAction.DEFAULT;
                // A null default fails at once here instead of being handed to the caller.
                if (f == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return f;
            case 0:
                return StoreSchema.CURRENT;
            default:
                return new Clock(0);
        }
    }

    public final String toString() {
        // Only kinds 27 and 28 have names; all others use Object's form.
        switch (this.kind) {
            default:
                return super.toString();
            case 28:
                return "EmptyConsumer";
            case 27:
                return "EmptyAction";
        }
    }
}
