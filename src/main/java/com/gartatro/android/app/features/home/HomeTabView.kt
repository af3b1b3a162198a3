/*
 * Controls a home tab's add and menu icons and their popups; the show-icon methods take an
 * optional drawable resource.
 */
package com.gartatro.android.app.features.home

import androidx.annotation.DrawableRes
import com.gartatro.android.commands.base.Command

interface HomeTabView {
    fun showAddIcon(@DrawableRes menuIconRes: Int?)
    fun hideAddIcon()
    fun showMenuIcon(@DrawableRes menuIconRes: Int?)
    fun hideMenuIcon()
    fun showAddMenu(menu: List<Command<out HomeTabMenuCommandContract>>)
    fun showMenu(menu: List<Command<out HomeTabMenuCommandContract>>)
    fun hideAddMenu()
    fun hideMenu()
}
