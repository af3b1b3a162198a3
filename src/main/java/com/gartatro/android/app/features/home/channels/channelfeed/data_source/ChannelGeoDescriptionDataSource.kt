/*
 * Declares the data source that produces a channel's geo description for a ChannelKey through the
 * SingleDataSource contract.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelGeoDescription
import com.gartatro.android.data_source.SingleDataSource

interface ChannelGeoDescriptionDataSource :
    SingleDataSource<ChannelKey, ChannelGeoDescription>
