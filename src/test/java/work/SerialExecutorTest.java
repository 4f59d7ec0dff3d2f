/*
 * Runs twenty commands through a SerialExecutor backed by a four-thread pool, and checks that no
 * two overlapped, that all of them ran and that they ran in submission order, even though command
 * 5 throws.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SerialExecutorTest {

    @Test
    public void commandsRunOneAtATimeInOrderEvenOnAPoolAndAfterAFailure() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            serial.execute(() -> {
                // running counts the commands in progress; a value above 1 means two commands ran
                // at once on different pool threads.
                if (running.incrementAndGet() > 1) {
                    overlapped.set(true);
                }
                order.add(n);
                running.decrementAndGet();
                // The latch is counted down before the throw, so command 5 still counts; the
                // fourteen commands after it must also run for the await to end early.
                done.countDown();
                if (n == 5) {
                    throw new IllegalStateException("a failing command must not stop the queue");
                }
            });
        }
        // The result of await is not checked; after a timeout, the size and order assertions below
        // fail instead.
        done.await(5, TimeUnit.SECONDS);
        pool.shutdown();
        assertFalse(overlapped.get());
        assertEquals(20, order.size());
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) order.get(i));
        }
    }
}
