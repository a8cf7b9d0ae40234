package activityresult;

import android.content.Intent;

/**
 * Receives one activity result that KingsChatLoginService routed to it by request code.
 */
public interface ActivityResultListener {
    boolean onActivityResult(int resultCode, Intent data);
}
