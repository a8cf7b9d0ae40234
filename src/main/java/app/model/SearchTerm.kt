/*
 * A plain search entry whose searchText defaults to the display text when omitted.
 */
package app.model

data class SearchTerm(val text: String, val searchText: String = text, val color: Int)
