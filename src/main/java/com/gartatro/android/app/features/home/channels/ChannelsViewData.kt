/*
 * Wraps a ChannelsViewModel as a success result, or as an error result that also carries the
 * Throwable.
 */
package com.gartatro.android.app.features.home.channels

sealed class ChannelsViewData(val channelsViewModel: ChannelsViewModel) {
    data class ChannelsViewSuccessData(val data: ChannelsViewModel) :
            ChannelsViewData(data)

    data class ChannelsViewErrorData(val data: ChannelsViewModel, val error: Throwable) :
            ChannelsViewData(data)
}
