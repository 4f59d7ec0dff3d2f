package arith;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Integer division with a chosen rounding (CEILING rounds 4 / 3 up to 2).
 */
public final class IntDivision {

    public static int divide(int dividend, int divisor, RoundingMode mode) {
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), 0, mode).intValueExact();
    }
}
