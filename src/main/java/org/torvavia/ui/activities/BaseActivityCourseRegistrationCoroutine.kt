/*
 * Checks a user's registration for one course by sending the logged-in email and the course id to
 * the update-zone server. The call is queued and CourseRegistrationCallback receives the reply,
 * along with the same shared preferences, activity and course.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import android.util.Log
import api.ServerInstanceProvider
import api.SoelCourseUserService
import app.model.SOELContent
import app.model.SOELCourseCheckUserRequestData

class BaseActivityCourseRegistrationCoroutine(
    private val activity: BaseActivity,
    private val course: SOELContent,
    private val sharedPreferences: SharedPreferences
) {

    fun run() {
        val service: SoelCourseUserService =
            ServerInstanceProvider.getUpdateZoneServerInstance().create(SoelCourseUserService::class.java)
        try {
            val soelCourseCheckUserRequestData =
                SOELCourseCheckUserRequestData(activity.loggedInUserEmail, course.id)
            val call = service.checkRegistration(soelCourseCheckUserRequestData)
            call.enqueue(CourseRegistrationCallback(sharedPreferences, activity, course))
        } catch (e: Exception) {
            // Only failures raised before the request is queued reach this catch; the progress
            // dialog is hidden and the message logged.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}
