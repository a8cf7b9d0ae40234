/*
 * A function object that hands each chosen menu item to the activity's resolveMenuItem.
 */
package org.torvavia.ui.activities

import app.model.MainMenuItem

class MainMenuItemConsumer(private val activity: MainMenuActivity) : (MainMenuItem) -> Unit {
    override fun invoke(item: MainMenuItem) {
        activity.resolveMenuItem(item)
    }
}
