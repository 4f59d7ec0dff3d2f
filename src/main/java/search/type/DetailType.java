/*
 * Names the two kinds of entries: procedure and subcategory.
 */
package search.type;

public enum DetailType {
    PROCEDURE,
    SUBCATEGORY
}
