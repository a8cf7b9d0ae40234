package org.norlavan.torvavia.utils

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask's shape on coroutines: execute runs onPreExecute on the main thread, doInBackground on
 * the IO dispatcher and then onPostExecute on the main thread again. publishProgress hands the
 * values to onProgressUpdate in the caller's context. The name labels the coroutine.
 */
abstract class AsyncTaskBase<Params, Progress, Result>(private val taskName: String) {

    @Volatile
    var status: TaskStatus = TaskStatus.PENDING
        private set

    private var job: Job? = null

    protected open fun onPreExecute() {}

    protected abstract suspend fun doInBackground(vararg params: Params): Result?

    protected open suspend fun onProgressUpdate(vararg values: Progress) {}

    protected open fun onPostExecute(result: Result?) {}

    protected open fun onCancelled() {}

    fun execute(vararg params: Params) {
        status = TaskStatus.RUNNING
        job = CoroutineScope(Dispatchers.Main + CoroutineName(taskName)).launch {
            onPreExecute()
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            status = TaskStatus.FINISHED
            onPostExecute(result)
        }
    }

    suspend fun publishProgress(vararg values: Progress) {
        onProgressUpdate(*values)
    }

    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val running = job
        if (running == null || !running.isActive) return false
        running.cancel()
        status = TaskStatus.FINISHED
        onCancelled()
        return true
    }
}
