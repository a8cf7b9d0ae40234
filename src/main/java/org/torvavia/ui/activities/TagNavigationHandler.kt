/*
 * Passes a tapped category tag to ProductDetailsActivity, which checks the email before any tag
 * navigation.
 */
package org.torvavia.ui.activities

import app.model.CategoryTag

class TagNavigationHandler(private val activity: ProductDetailsActivity) : (CategoryTag) -> Unit {
    override fun invoke(it: CategoryTag) {
        activity.checkEmailBeforeTagNavigation(it)
    }
}
