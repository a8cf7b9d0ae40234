package org.torvavia.ui.activities

import android.app.Activity
import android.os.Bundle

/**
 * RestartActivity's "terminate" target: started in a fresh task once the app has exited, it only
 * closes that task, so the app ends without showing a screen.
 */
class ExitActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }
}
