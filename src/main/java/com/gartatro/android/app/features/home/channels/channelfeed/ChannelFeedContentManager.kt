/*
 * Binds GenericContentBuilder to turn ChannelFeedContentData into the FlexGridItem rows that
 * ChannelFeedContentAdapter renders.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface ChannelFeedContentManager : GenericContentBuilder<ChannelFeedContentData, FlexGridItem>
