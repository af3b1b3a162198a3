package com.gartatro.android.app.features.home

import com.gartatro.android.commands.base.Command

// Handles the clicks and closing of the home tab's add and menu popups
interface HomeTabMenuDelegate {
    fun onAddIconClicked()
    fun onMenuIconClicked()
    fun onAddItemClicked(item: Command<out HomeTabMenuCommandContract>)
    fun onMenuItemClicked(item: Command<out HomeTabMenuCommandContract>)
    /**
     * No-op defaults, so implementers override only the close events they need.
     */
    fun onAddClosed() {}
    fun onMenuClosed() {}
    fun setHomeTabMenuView(view: HomeTabView?)
}
