/*
 * Marker type limiting which commands the home tab menus accept.
 */
package com.gartatro.android.app.features.home

import com.gartatro.android.commands.base.CommandContract

interface HomeTabMenuCommandContract : CommandContract
