/*
 * Declares the data source that supplies ChannelInfoFacade details for a ChannelKey through
 * SingleDataSource.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.data_source.SingleDataSource

interface ChannelInfoDataSource :
    SingleDataSource<ChannelKey, ChannelInfoFacade>
