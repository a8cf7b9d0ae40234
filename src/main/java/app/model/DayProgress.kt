package app.model

/**
 * One day of the 4MTC window on the badges screen: its number, date, the messages added for it
 * and whether at least five of them are completed.
 */
data class DayProgress(
    val day: Int,
    val messageDate: String,
    val messages: ArrayList<FourMTCAddMessageRequestData>,
    val isDayCompleted: Boolean
)
