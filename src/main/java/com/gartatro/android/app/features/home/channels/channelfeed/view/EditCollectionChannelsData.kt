/*
 * Event carrying a collection's key and name so its member list can be edited.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext

data class EditCollectionChannelsData(val key: String, val name: String) : ViewEventContext
