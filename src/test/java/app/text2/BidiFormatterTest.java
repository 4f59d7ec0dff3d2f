package app.text2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {

    @Test
    public void onlyTextAgainstTheContextDirectionIsWrappedAndMarked() {
        // Latin text in a left-to-right context stays as it is.
        assertEquals("Dental", BidiFormatter.LTR.unicodeWrap("Dental", TextDirectionHeuristics.defaultHeuristic).toString());
        // Hebrew in a left-to-right context is embedded right-to-left between two LRMs (flag 2
        // adds the leading one).
        String hebrew = "\u05E9\u05DC\u05D5\u05DD";
        assertEquals("\u200E\u202B" + hebrew + "\u202C\u200E",
                BidiFormatter.LTR.unicodeWrap(hebrew, TextDirectionHeuristics.defaultHeuristic).toString());
        // Neutral text (digits only) takes the default direction, left-to-right.
        assertEquals(false, TextDirectionHeuristics.defaultHeuristic.isRtlText("123", 3));
        assertEquals(-1, BidiFormatter.getEntryDirection("abc \u05E9"));
        assertEquals(1, BidiFormatter.getExitDirection("abc \u05E9"));
    }
}
