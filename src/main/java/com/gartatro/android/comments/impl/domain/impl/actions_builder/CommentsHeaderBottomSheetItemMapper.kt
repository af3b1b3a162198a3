/*
 * Builds the channel header item for the comments bottom sheet from a ChannelInfoFacade, using
 * Kotlin delegation so each GenericMapper call is forwarded to the shared header mapper.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl

import javax.inject.Inject

class CommentsHeaderBottomSheetItemMapper @Inject constructor() :
    GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem> by
    ChannelHeaderBottomSheetItemMapperImpl(ChannelAvatarItemMapperImpl())
