package app.model

/**
 * Asks whether the user is enrolled in the study with this code.
 */
data class EndOfYearStudyUserRequestData(
    val email: String,
    val studyCode: String
)
