package common;

/**
 * A base class the minifier made by merging several classes into one; the int given by a
 * subclass says which of them an instance stands for. Subclasses that give none are kind 0.
 */
public class SharedBase {
    public final int kind;

    public SharedBase() {
        this(0);
    }

    public SharedBase(int kind) {
        this.kind = kind;
    }
}
