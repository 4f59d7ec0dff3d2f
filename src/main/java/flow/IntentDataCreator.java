package flow;

/**
 * One collector's slot in a shared flow; SlotAllocator keeps them in an array and reuses free ones.
 */
public abstract class IntentDataCreator {
}
