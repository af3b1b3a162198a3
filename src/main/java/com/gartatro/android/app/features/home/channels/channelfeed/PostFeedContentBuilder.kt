/*
 * Specializes GenericContentBuilder to turn ChannelFeedPostViewData into FlexGridItem rows.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface PostFeedContentBuilder : GenericContentBuilder<ChannelFeedPostViewData, FlexGridItem>
