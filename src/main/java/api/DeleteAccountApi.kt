/*
 * Deletes an account by posting DeleteAccountRequestData; the request is sent only when the Call
 * is run.
 */
package api

import app.model.DeleteAccountRequestData
import app.model.DeleteAccountResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteAccountApi {
    @POST("DeleteAccountApi/deleteAccount")
    fun deleteAccount(@Body deleteAccountRequestData: DeleteAccountRequestData): Call<DeleteAccountResponseData>
}
