/*
 * Bundles the two presenters and the primary and secondary action lists that a post's action UI
 * needs, so they travel as one value.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.widgets.marks.PostActionPresenter
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

data class PostActions(
    val actionPresenter: PostActionPresenter,
    val channelBottomSheetActionPresenter: ChannelBottomSheetActionPresenter,
    val actionPrimaryOptions: List<GenericAction<*>>,
    val actionSecondaryOptions: List<GenericAction<*>>
)
