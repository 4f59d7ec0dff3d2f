package classinfo;

/**
 * A short description of an object's class: its simple name and a flags value.
 */
public final class ClassInfo {
    public final String name;
    public final int flags;

    public ClassInfo(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return name;
    }
}
