/*
 * Instance access to WelcomeActivity's shared theme array and theme index, with setThemeIndex
 * writing the shared value directly.
 */
package org.torvavia.ui.activities

class WelcomeCompanion {

    fun getAllThemes(): Array<Int> {
        return WelcomeActivity.allThemes
    }

    fun getThemeIndex(): Int {
        return WelcomeActivity.themeIndex
    }

    fun setThemeIndex(value: Int) {
        WelcomeActivity.themeIndex = value
    }
}
