/*
 * Checks DomainError's two constructors. The message-first form keeps its sub-code and reports a
 * fixed default main code. The code-first form leaves the sub-code at 0. A message-first error
 * with sub-code 0 throws.
 */
package api.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DomainErrorTest {

    @Test
    public void defaultMainCodeNeedsASubCode() {
        DomainError noContent = new DomainError("no content", 204, null);
        assertEquals(-920514, noContent.getCode());
        assertEquals(204, noContent.subCode);

        DomainError plain = new DomainError(500, "server");
        assertEquals(500, plain.getCode());
        assertEquals(0, plain.subCode);

        assertThrows(RuntimeException.class, () -> new DomainError("network error", 0, null));
    }
}
