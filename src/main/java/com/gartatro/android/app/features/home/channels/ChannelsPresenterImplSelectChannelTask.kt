/*
 * A channel-view action with an empty body, like the action selectChannelTask holds before any
 * selection is deferred.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsView

internal object ChannelsPresenterImplSelectChannelTask : (ChannelsView) -> Unit {

    override fun invoke(view: ChannelsView) {
        // do nothing here
    }
}
