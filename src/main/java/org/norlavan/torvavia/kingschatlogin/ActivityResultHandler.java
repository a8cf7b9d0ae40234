/*
 * Lets an object take an activity result and report whether it was handled.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
