/*
 * Two resource categories, each carrying the int code 1 or 2 given in its constructor.
 */
package app.benefits3;

/**
 * Health and wellness resource categories.
 */

public enum ResourceCategory {

    Resources(1),

    HealthSolutions(2);

    public final int value;

    ResourceCategory(int resourceCategoryCode) {
        this.value = resourceCategoryCode;
    }
}
