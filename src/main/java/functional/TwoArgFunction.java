/*
 * Untyped function that takes two arguments and returns a result.
 */
package functional;

public interface TwoArgFunction {
    Object apply(Object first, Object second);
}
