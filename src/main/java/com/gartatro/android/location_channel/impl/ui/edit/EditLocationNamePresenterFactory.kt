/*
 * Builds an edit-name presenter for one channel key and its current name.
 */
package com.gartatro.android.location_channel.impl.ui.edit

interface EditLocationNamePresenterFactory {
    fun create(channelKey: String, previousName: String): EditLocationNamePresenter
}
