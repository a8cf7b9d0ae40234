/*
 * Forwards each character it is invoked with to the fragment's searchByCharacter.
 */
package org.norlavan.torvavia.ui.browse

class SearchCharacterLambda(private val fragment: BrowseFragment) :

    (Char) -> Unit {

    override fun invoke(character: Char) {

        fragment.searchByCharacter(character)
    }
}
