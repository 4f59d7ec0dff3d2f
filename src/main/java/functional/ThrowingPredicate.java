package functional;

import java.io.IOException;

/**
 * Untyped test whose check may throw IOException, which callers must handle.
 */
public interface ThrowingPredicate {
    boolean test(Object value) throws IOException;
}
