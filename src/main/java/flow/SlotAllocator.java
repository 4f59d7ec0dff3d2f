/*
 * Holds a slots array plus allocated-count and next-index fields for subclasses.
 */
package flow;

public abstract class SlotAllocator {

    public IntentDataCreator[] slots;
    public int allocatedCount;
    public int nextIndex;
}
