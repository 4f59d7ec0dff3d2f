/*
 * Checks, under Robolectric, that subtracting from Insets clamps each side at zero, and that inset
 * builds a new WindowInsetsCompat with replaced system window insets while leaving the original
 * unchanged.
 */
package view.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsCompatTest {

    @Test
    public void subtractingClampsEachSideAtZeroAndKeepsUnchangedInsets() {
        Insets insets = Insets.of(10, 20, 30, 40);

        // Worked per side: left 10-5=5, top 20-25 clamps to 0, right 30-0=30, bottom 40-25=15.
        assertEquals(Insets.of(5, 0, 30, 15), WindowInsetsCompat.subtractInsets(insets, 5, 25, 0, 25));
        assertEquals(Insets.of(5, 5, 5, 5), WindowInsetsCompat.subtractInsets(Insets.of(10, 10, 10, 10), 5, 5, 5, 5));
        // Subtracting nothing must return the same object, not an equal copy.
        assertSame(insets, WindowInsetsCompat.subtractInsets(insets, 0, 0, 0, 0));
    }

    @Test
    public void insetReplacesTheSystemWindowInsets() {
        WindowInsets platform = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(1, 2, 3, 4)).build();
        WindowInsetsCompat compat = new WindowInsetsCompat(platform);

        // The result is 0, 50, 0, 0 rather than 1, 2, 3, 4 shifted, so the arguments replace the
        // old insets instead of adding to them.
        WindowInsetsCompat replaced = compat.inset(0, 50, 0, 0);

        assertEquals(1, compat.getLeft());
        assertEquals(4, compat.getBottom());
        assertEquals(0, replaced.getLeft());
        assertEquals(50, replaced.getTop());
        assertEquals(0, replaced.getBottom());
        // Still equal to a fresh wrapper of the same platform insets, so inset did not change
        // compat.
        assertEquals(new WindowInsetsCompat(platform), compat);
    }
}
