/*
 * Sends a transaction log request and hands the response to a LogTransactionCallback bound to the
 * given activity.
 */
package org.torvavia.ui.activities

import api.TransactionLogApi
import app.model.LogTransactionRequestData

suspend fun BaseActivityLogCoroutine(
    service: TransactionLogApi,
    logTransactionRequestData: LogTransactionRequestData,
    activity: BaseActivity
) {
    // Any exception thrown here is swallowed.
    try {
        service.log(logTransactionRequestData)
                .enqueue( LogTransactionCallback(activity) )

    }catch (e: Exception){

        // Failures while logging a transaction are ignored

    }


}
