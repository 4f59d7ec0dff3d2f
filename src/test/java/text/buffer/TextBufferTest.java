/*
 * Checks a character buffer: two appends of 3000 characters keep length and content across both,
 * findIndex reads a run of digits from a slice of a char array, and release hands the buffer's
 * array back to the pool it came from.
 */
package text.buffer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextBufferTest {

    @Test
    public void appendsAcrossGrowingSegmentsAndParsesDigits() {
        TextBuffer buffer = new TextBuffer(new ResultAction());
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            expected.append("0123456789");
        }
        buffer.appendString(0, expected.length(), expected.toString());

        // The first private array is sized to the 3000 characters; the next append starts a segment.
        assertEquals(3000, buffer.length());
        assertEquals(expected.toString(), buffer.stringValue());

        // The second append of the same 3000 characters must land after the first, giving a length
        // of 6000 and the text twice over.
        buffer.appendChars(expected.toString().toCharArray(), 0, 3000);
        assertEquals(6000, buffer.length());
        assertEquals(expected.toString() + expected, new String(buffer.toCharArray()));

        TextBuffer digits = new TextBuffer(new ResultAction());
        // The third argument counts characters: from index 1, five characters are "-4217", whereas
        // an exclusive end of 5 would give "-421".
        digits.setSource("x-4217".toCharArray(), 1, 5);
        assertEquals(-4217, digits.findIndex(true));
        digits.setSource("4217".toCharArray(), 0, 4);
        assertEquals(4217, digits.findIndex(false));
    }

    @Test
    public void releasedBufferGoesBackToThePoolSlot() {
        ResultAction pool = new ResultAction();
        TextBuffer buffer = new TextBuffer(pool);
        char[] first = buffer.takeBuffer();

        buffer.release();

        // assertEquals on arrays compares references, so the array that release put back must be
        // the very one takeBuffer gave out.
        assertEquals(first, pool.allocCharBuffer(2, 10));
        assertEquals(200, pool.allocCharBuffer(2, 10).length);
    }
}
