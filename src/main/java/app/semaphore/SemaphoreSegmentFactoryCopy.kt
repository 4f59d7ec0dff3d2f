/*
 * Builds a SemaphoreSegment for the given id after previous, passing 0 as the third argument.
 */
package app.semaphore

object SemaphoreSegmentFactoryCopy : (Long, SemaphoreSegment) -> SemaphoreSegment {
   override fun invoke(id: Long, previous: SemaphoreSegment): SemaphoreSegment {
      return SemaphoreSegment(id, previous, 0)
   }
}
