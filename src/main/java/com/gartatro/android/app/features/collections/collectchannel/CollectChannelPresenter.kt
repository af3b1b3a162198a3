/*
 * Declares the actions the collect screen's presenter offers once a CollectChannelView is
 * attached: loading, refreshing, creating a collection, adding a channel and showing a
 * collection's channels.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.common.generic.GenericPresenter

interface CollectChannelPresenter : GenericPresenter<CollectChannelView> {

    /**
     * Callers that omit the flag pass false, as onCreate does.
     */
    fun loadUserMultiChannels(forceApiRequest: Boolean = false)

    fun refreshContent()

    fun onCreateCollectionClicked()

    fun addChannelToMultichannel(multichannelKey: String, name: String)

    fun showChannelsInCollection(multichannelKey: String, multichannelName: String)
}
