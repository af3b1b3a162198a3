/*
 * Wraps a list of MultichannelView values as a single value-equality data object.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.app.common_models.collections.MultichannelView

data class CollectChannelContentData(val multiChannels: List<MultichannelView>)
