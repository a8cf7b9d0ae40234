package app.model

/**
 * Turns a series category as the series details reply carries it into the tag the tag list shows.
 */
object CategoryTagMapper {
    @JvmStatic
    fun toCategoryTag(tag: CategoryTagV2): CategoryTag {
        return CategoryTag(tag.Title, tag.Id)
    }
}
