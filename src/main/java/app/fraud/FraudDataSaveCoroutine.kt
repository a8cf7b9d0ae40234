/*
 * Loads stored fraud-detection data on the source's dispatcher. It fetches a fresh copy over the
 * network when none exists or the stored copy has exceeded MAX_AGE. Any new value is kept in
 * cached and persisted as JSON in shared preferences. Network and parse failures are swallowed.
 */
package app.fraud

import android.content.SharedPreferences
import app.common.CoroutineScopeFactory
import app.fraud.model.FraudData
import app.json.JsonHelper
import app.network.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun FraudDataSaver.saveFraudData(scope: CoroutineScope): FraudData? {
	@Suppress("UNCHECKED_CAST")
	var input = withContext(
		source.dispatcher,
		FraudDataBlock(source, null) as suspend CoroutineScope.() -> FraudData?
	)
	// Stored data is refreshed when missing or older than the allowed age
	if (input == null || (SheetFactory.CALENDAR_TIME() as Number).toLong() - input.timestamp > FraudData.MAX_AGE) {
		// This stays null unless the response is OK and parses, so a failed refresh returns null
		// even when stale data existed.
		var msg: Any? = null
		try {
			val request = mapper.create(input)
			val response = client.execute(request) as HttpResponse
			if (response.isOk) msg = FraudDataJson.parser.parse(CoroutineScopeFactory.responseJson(response))
		} catch (_: Throwable) {
		}
		input = msg as FraudData?
	}
	// Preferences are written only when the value differs from the in-memory copy.
	if (cached != input && input != null) {
		cached = input
		val prefs = source.preferences.value as SharedPreferences
		val editor = prefs.edit()
		val json = JsonHelper()
		json.put(input.guid, "guid")
		json.put(input.muid, "muid")
		json.put(input.sid, "sid")
		json.put(input.timestamp, "timestamp")
		editor.putString("key_fraud_detection_data", json.toString())
		editor.apply()
	}
	return input
}
