/*
 * Tests two static helpers of DefaultErrorHandler. parseJsonElement must read lenient JSON from a
 * LEGACY_STRICT reader and then give the reader back its strictness. On a STRICT reader it must
 * fail with the MalformedJsonException wrapped in a runtime exception and leave STRICT in place.
 * computeTabIndicatorBounds is checked on a TabItemView and a plain View, with the full-width
 * indicator off and on.
 */
package persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tabs.TabItemView;

@RunWith(RobolectricTestRunner.class)
public class DefaultErrorHandlerTest {

    @Test
    public void legacyStrictReaderParsesLenientlyAndGetsItsStrictnessBack() throws Exception {
        // Both the unquoted names and the single-quoted value are legal only when parsing
        // leniently.
        JsonReader legacy = new JsonReader(new StringReader("{name: 'x', n: 1}"));
        legacy.setStrictness(Strictness.LEGACY_STRICT);
        JsonElement element = DefaultErrorHandler.parseJsonElement(legacy);
        assertEquals("x", element.getAsJsonObject().get("name").getAsString());
        assertEquals(Strictness.LEGACY_STRICT, legacy.getStrictness());

        // A strict reader is not relaxed: unquoted names fail, and it stays strict.
        JsonReader strict = new JsonReader(new StringReader("{name: 'x'}"));
        strict.setStrictness(Strictness.STRICT);
        try {
            DefaultErrorHandler.parseJsonElement(strict);
            // Reaching fail would mean the strict reader accepted the unquoted name.
            fail();
        } catch (RuntimeException expected) {
            // The Gson parse error arrives as the cause of the runtime exception.
            assertTrue(expected.getCause() instanceof MalformedJsonException);
        }
        assertEquals(Strictness.STRICT, strict.getStrictness());
    }

    @Test
    public void indicatorCoversTheTabContentAtLeast24dpWideUnlessFullWidth() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TabLayout tabLayout = new TabLayout(context);
        tabLayout.setTabIndicatorFullWidth(false);
        float density = context.getResources().getDisplayMetrics().density;

        // A tab from 100 to 300 whose only content is 10 px wide: widened to 24 dp, centred at 200.
        TabItemView tab = new TabItemView(context);
        View content = new View(context);
        tab.addView(content);
        // Child coordinates are relative to the tab: the content's centre at 100, plus the tab's
        // left edge at 100, gives the centre of 200 expected below.
        content.layout(95, 10, 105, 30);
        tab.layout(100, 0, 300, 40);
        RectF bounds = DefaultErrorHandler.computeTabIndicatorBounds(tabLayout, tab);
        // Half the minimum width in pixels, truncated the way the expected bounds are. With
        // density 1.0 this is 12, giving 188 to 212.
        int half = (int) (24 * density) / 2;
        assertEquals(200 - half, bounds.left, 0f);
        assertEquals(200 + half, bounds.right, 0f);

        // A plain view, or a full-width indicator, spans the whole view.
        View plain = new View(context);
        plain.layout(100, 0, 300, 40);
        // A view that is not a TabItemView gets exactly its own layout rectangle.
        assertEquals(new RectF(100, 0, 300, 40), DefaultErrorHandler.computeTabIndicatorBounds(tabLayout, plain));
        tabLayout.setTabIndicatorFullWidth(true);
        // With the full-width flag on, even the TabItemView spans its whole rectangle.
        assertEquals(new RectF(100, 0, 300, 40), DefaultErrorHandler.computeTabIndicatorBounds(tabLayout, tab));
    }
}
