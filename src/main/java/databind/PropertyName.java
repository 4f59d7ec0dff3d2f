package databind;

/**
 * The name of a property as it appears in JSON; EMPTY stands for "no name".
 */
public class PropertyName {
    public static final PropertyName EMPTY = new PropertyName("");

    public final String simpleName;

    public PropertyName(String simpleName) {
        this.simpleName = simpleName;
    }
}
