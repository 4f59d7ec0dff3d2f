/*
 * Two list kinds, each tied to a numeric code. fromCode maps 100 or 101 back to its constant and
 * returns null for any other code.
 */
package app.model;

public enum ListType {
    PROCEDURES(100),
    SUBCATEGORIES(101);

    public final Integer code;

    ListType(Integer code) {
        this.code = code;
    }

    public static ListType fromCode(int code) {
        for (ListType type : ListType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
