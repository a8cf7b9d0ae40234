/*
 * Awaits the public IP for the sponsor screen and stores it; an await failure reaches the caller.
 */
package org.torvavia.ui.activities

suspend fun SponsorUserIpCoroutine(
    activity: SponsorTranslationsActivity
){
        BaseActivity.setUserIP(activity.getMyPublicIpAsync().await())
}
