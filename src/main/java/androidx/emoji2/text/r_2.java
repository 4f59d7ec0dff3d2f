package androidx.emoji2.text;

/**
 * The app's merged helper class; the int given at construction says what it is. Kind 4 is a
 * named marker object (the flow and semaphore sentinels), compared by identity only.
 */
public final class r_2 {
    public final String name;
    public final int kind;

    public r_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.name + ">";
    }
}
