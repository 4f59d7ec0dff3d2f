/*
 * Callback that consumes one value and may throw IOException.
 */
package functional;

import java.io.IOException;

public interface ThrowingConsumer {
    void accept(Object value) throws IOException;
}
