/*
 * Lists what the comments feature needs from the host app. It needs repositories for comments,
 * replies, likes, counts, suggestions, user info and channel actions. It also needs navigators, a
 * clipboard, resources and a Context. The holder's dependencyProvider returns an instance of this
 * interface, and the component factory builds the feature from it.
 */
package com.gartatro.android.comments

import android.content.Context
import com.gartatro.android.comments.data.ActionsRepository
import com.gartatro.android.comments.data.ClipboardManager
import com.gartatro.android.comments.data.CommentsLikeRepository
import com.gartatro.android.comments.data.PostCommentsCountRepository
import com.gartatro.android.comments.data.PostCommentsRepository
import com.gartatro.android.comments.data.SuggestionsRepository
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.BottomSheetDialogNavigator
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.navigation.ActivityNavigator

/**
 * Extending LazyFeatureDependencies lets the lazy holder accept this interface as its dependency
 * type.
 */
interface PostCommentsDependencies : LazyFeatureDependencies {
    fun getCommentsLikeRepository(): CommentsLikeRepository
    fun getUserInfoRepository(): UserInfoRepository
    fun getSuggestionsRepository(): SuggestionsRepository
    fun getPostCommentsRepository(): PostCommentsRepository
    fun getBottomSheetDialogNavigator(): BottomSheetDialogNavigator
    fun getClipboardManager(): ClipboardManager
    fun getCommentsResourceProvider(): CommentsResourceProvider
    fun getActivityNavigator(): ActivityNavigator
    fun getAppContext(): Context
    fun getProfileNavigator(): ProfileNavigator
    fun getActionsRepository(): ActionsRepository
    fun getPostCommentsCountRepository(): PostCommentsCountRepository
}
