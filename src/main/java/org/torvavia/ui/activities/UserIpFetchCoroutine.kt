/*
 * Stores the awaited getMyPublicIpAsync result in BaseActivity.userIP, and errors propagate
 * uncaught.
 */
package org.torvavia.ui.activities

class UserIpFetchCoroutine(private val activity: CourseContentsActivity) {
    suspend fun run() {
        BaseActivity.userIP = activity.getMyPublicIpAsync().await()
    }
}
