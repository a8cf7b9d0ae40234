/*
 * Records, once at construction, the calling thread's Looper and whether that thread's name starts
 * with "IntentService["; both fields are final, so the check must be built on the thread it
 * describes.
 */
package app.threading;

import android.os.Looper;

public final class ThreadAffinityCheck implements io.realm.internal.a_2 {
    public final Looper looper;
    public final boolean isIntentServiceThread;

    public ThreadAffinityCheck() {
        // Looper.myLooper returns null on a thread that has no prepared Looper, so looper may be
        // null.
        this.looper = Looper.myLooper();
        String name = Thread.currentThread().getName();
        boolean intentService = true;
        if (name == null || !name.startsWith("IntentService[")) {
            intentService = false;
        }
        this.isIntentServiceThread = intentService;
    }
}
