/*
 * Abstract source of an integer mode that each subclass supplies through getMode.
 */
package mode;

public abstract class ModeProvider {
    public abstract int getMode();
}
