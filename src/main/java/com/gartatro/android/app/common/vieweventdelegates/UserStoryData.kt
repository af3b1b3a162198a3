/*
 * Wraps a channel story view, which may be null, as context data for UserStoryViewData.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common_models.posts.ChannelStoryViewV3

data class UserStoryData(val channelStoryView: ChannelStoryViewV3?)
