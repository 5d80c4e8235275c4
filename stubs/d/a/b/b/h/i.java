// Stand-in for the task type, under its short name: a task that is already complete with its
// result.
package d.a.b.b.h;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class i<T> {
    /** Calls the listener on the main thread; the task is complete already. */
    public i<T> b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
