package app.semaphore;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The app's copy of the coroutines mutex: one permit, and the owner that holds it. A waiter that is
 * cancelled after being granted the lock gives it back through SemaphoreCancelHandler.
 */
public final class BenefitDetailPresenter {

    /** Marks the mutex as free; owner holds it while nobody owns the lock. */
    public static final Object NO_OWNER = new Object();

    public static final AtomicReferenceFieldUpdater<BenefitDetailPresenter, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BenefitDetailPresenter.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;

    public final Semaphore permits = new Semaphore(1);

    public boolean tryLock(Object lockOwner) {
        if (!permits.tryAcquire()) {
            return false;
        }
        owner = lockOwner;
        return true;
    }

    public boolean isLocked() {
        return permits.availablePermits() == 0;
    }

    /** Frees the lock; a non-null owner must be the one holding it. */
    public void unlock(Object lockOwner) {
        while (true) {
            if (!isLocked()) {
                throw new IllegalStateException("This mutex is not locked");
            }
            Object current = owner;
            if (current != NO_OWNER && lockOwner != null && current != lockOwner) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + lockOwner + " is expected");
            }
            if (ownerUpdater.compareAndSet(this, current, NO_OWNER)) {
                permits.release();
                return;
            }
        }
    }
}
