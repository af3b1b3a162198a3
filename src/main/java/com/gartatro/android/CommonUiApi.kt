/*
 * Declares the shared UI helpers that the common UI feature exposes once its component is built.
 * These are command view builders and factories for avatar and common panels, content builders for
 * member thumbnails and post grids, notification creation and action observing, post timestamps, a
 * dialog factory and a like counter avatar adapter. Callers get an implementation from
 * CommonUiComponentHolder.get() instead of constructing one.
 */
package com.gartatro.android

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.common.CommonCommandsFactory
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatarAdapter
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder
import com.gartatro.android.notification.NotificationActionObserver
import com.gartatro.android.notification.NotificationFactory

/**
 * Extends LazyFeatureAPI so that LazyComponentHolder can return it. Every member is a read-only
 * property that the implementing component supplies.
 */
interface CommonUiApi : LazyFeatureAPI {
    val commonPanelCommandsViewBuilder: CommonPanelCommandsViewBuilder
    val avatarCommandsViewBuilder: AvatarCommandsViewBuilder
    val avatarCommandsFactory: AvatarCommandsFactory
    val commonCommandsFactory: CommonCommandsFactory
    val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder
    val postGridContentBuilder: PostGridContentBuilder
    val notificationFactory: NotificationFactory
    val notificationActionObserver: NotificationActionObserver
    val postTimestampProvider: PostTimestampProvider
    val genericActionDialogFactory: GenericActionDialogFactory.Factory
    val likeCounterAvatarAdapter: LikeCounterAvatarAdapter
}
