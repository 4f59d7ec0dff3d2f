/*
 * Holds two settings named by coroutine semaphore property keys, each passed through e_2.j, and
 * four markers labeled PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package app.semaphore

import androidx.emoji2.text.r_2
import kotlin.jvm.internal.e_2

object SemaphoreConstants {
    val maxSpinCycles = e_2.j("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12)
    val segmentSize= e_2.j("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12)
    val permit = r_2("PERMIT", 4)
    val taken = r_2("TAKEN", 4)
    val broken = r_2("BROKEN", 4)
    val cancelled = r_2("CANCELLED", 4)
}
