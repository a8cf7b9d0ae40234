package app.model

/**
 * Every series, for browsing and the dashboard search.
 */
data class AllSeriesResponseData(
    val series: ArrayList<Series>
)
