/*
 * Contract for starting the posting flow, optionally aimed at one channel.
 */
package com.gartatro.android.app.features.home.channels.domain

import com.gartatro.android.app.common_models.ChannelKey

interface StoriesPostingStarter {

    fun startPosting(postToChannel: ChannelKey?)
}
