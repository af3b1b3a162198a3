/*
 * Callback contract, notified with no arguments when a channel role changes.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

interface ChannelRoleChangeListener {
    fun onChannelRoleChanged()
}
