package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.internal.e_2;

/**
 * One segment of the semaphore's waiter queue: a fixed run of slots (SemaphoreConstants'
 * segmentSize) linked to the segments before and after it; id orders the segments.
 */
public final class SemaphoreSegment {
    public final long id;
    public volatile SemaphoreSegment prev;
    public volatile SemaphoreSegment next;
    /** How many queue pointers (head/tail) refer to this segment. */
    public volatile int pointers;
    public final AtomicReferenceArray<Object> slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        // Same property and default as SemaphoreConstants.segmentSize, read here so plain javac needs
        // no Kotlin class.
        this.slots = new AtomicReferenceArray<>(e_2.j("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12));
    }
}
