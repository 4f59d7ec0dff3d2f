/*
 * Ignores the Throwable it receives and unlocks the semaphore for the waiter's owner; any mode
 * other than 0 first stores that owner through ownerUpdater.
 */
package app.semaphore

class SemaphoreCancelHandler(val semaphore: BenefitDetailPresenter, val waiter: IntentDataCreator, val mode: Int) :
    (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (mode) {
            0 -> {
                semaphore.unlock(waiter.owner)
            }
            else -> {
                // Record the waiter's owner on the semaphore before releasing it.
                BenefitDetailPresenter.ownerUpdater.set(semaphore, waiter.owner)
                semaphore.unlock(waiter.owner)
            }
        }
    }
}
