/*
 * Function from one value to another that may throw IOException.
 */
package functional;

import java.io.IOException;

public interface ThrowingFunction {
    Object apply(Object value) throws IOException;
}
