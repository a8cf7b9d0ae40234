package app.model

/**
 * The School of Divine Life courses for the home page, with the WordFest banner.
 */
data class SOELResponseData(
    val statusCode: Int,
    val courses: ArrayList<SOELContent>,
    val wordFestBannerURL: String
)
