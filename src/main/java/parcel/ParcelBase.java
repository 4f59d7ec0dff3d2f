package parcel;

import maps.AttributeMap;

/**
 * Base of the versioned parcel writers: fields are written as numbered blocks so a reader can
 * skip the ones it doesn't know. The three caches are shared with every child writer.
 */
public abstract class ParcelBase {
    public final AttributeMap primaryCache;
    public final AttributeMap secondaryCache;
    public final AttributeMap tertiaryCache;

    public ParcelBase(AttributeMap primaryCache, AttributeMap secondaryCache, AttributeMap tertiaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
    }

    /** A writer for a nested value, starting where this one is now. */
    public abstract ParcelBase createChild();

    /** Moves to the field with this id; false when the parcel has no such field. */
    public abstract boolean hasField(int fieldId);

    /** Opens the block of the field with this id; what is written next belongs to it. */
    public abstract void startField(int fieldId);
}
