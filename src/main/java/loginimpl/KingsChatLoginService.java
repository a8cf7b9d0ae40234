package loginimpl;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import activityresult.ActivityResultListener;
import org.norlavan.torvavia.kingschatlogin.ActivityResultHandler;

/**
 * The callback manager: keeps one listener per request code and hands each activity result to
 * the listener registered for its request code.
 */
public final class KingsChatLoginService implements ActivityResultHandler {
    private final Map<Integer, ActivityResultListener> listeners = new HashMap<>();

    public void registerCallback(int requestCode, ActivityResultListener listener) {
        this.listeners.put(requestCode, listener);
    }

    /**
     * Returns false for a request code nobody registered, so the caller's default handling runs.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = this.listeners.get(requestCode);
        if (listener == null) {
            return false;
        }
        return listener.onActivityResult(resultCode, data);
    }
}
