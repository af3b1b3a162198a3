/*
 * How a channel list update applies: append, refresh, or delete or update one channel by key
 * value.
 */
package com.gartatro.android.app.features.home.channels.domain.model

sealed class UpdateAction {
    object Append : UpdateAction()
    data class Refresh(val scrollToDefaultChannel: Boolean = false) : UpdateAction()
    data class DeleteChannel(val channelKeyValue: String) : UpdateAction()
    data class UpdatedChannel(val channelKeyValue: String) : UpdateAction()
}
