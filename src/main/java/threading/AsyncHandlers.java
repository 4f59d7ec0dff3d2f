package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Asynchronous Handlers from API 28 on, where the platform offers them publicly.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    // Messages of an async Handler are not held back by sync barriers, e.g. while a frame is drawn.
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
