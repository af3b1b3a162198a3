/*
 * Assembles the PostCommentsDependencies for the comments feature from the application, three API
 * services given to the constructor and an AppComponentApi. Each invoke call returns a new
 * anonymous object. That object creates a comments API, a user channel actions API and a user info
 * preferences wrapper once, at construction. Every getter then builds a new repository, navigator
 * or provider from those fields and the constructor values, so the three fields are shared among
 * all the objects one dependencies instance hands out. The comment count repository is the only
 * dependency taken from AppComponentApi instead of being built here.
 */
package com.gartatro.android.app.application

import android.content.Context
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.features.comments.data.impl.ActionsRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.ClipboardManagerImpl
import com.gartatro.android.app.features.comments.data.impl.CommentLikeRepository
import com.gartatro.android.app.features.comments.data.impl.CommentRepliesRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.CommentUnLikeRepository
import com.gartatro.android.app.features.comments.data.impl.CommentsLikeRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.CommentsRepository
import com.gartatro.android.app.features.comments.data.impl.CreateCommentRepository
import com.gartatro.android.app.features.comments.data.impl.DeleteCommentRepository
import com.gartatro.android.app.features.comments.data.impl.GetCommentLikesRepository
import com.gartatro.android.app.features.comments.data.impl.GetPostByIdRepositoryWithCache
import com.gartatro.android.app.features.comments.data.impl.MyFollowersRepository
import com.gartatro.android.app.features.comments.data.impl.PostCommentsRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.SuggestionsRepositoryImpl
import com.gartatro.android.app.features.comments.data.impl.UpdateCommentRepository
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl
import com.gartatro.android.app.features.comments.navigator.impl.BottomSheetDialogNavigatorImpl
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.R
import com.gartatro.android.comments.PostCommentsDependencies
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
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.navigation.ActivityNavigator
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl

/** Builds the dependencies of the post comments feature; repositories are created anew on every access. */
internal class PostCommentsDependenciesBlock(
    private val mobile: GartatroApplicationMobile,
    private val postActionsAPI: PostActionsAPI,
    private val userAPI: UserAPI,
    private val searchAPI: SearchAPI,
) : (BaseDependencyHolder<PostCommentsDependencies>, AppComponentApi) -> PostCommentsDependencies {
    /**
     * The function type matches a receiver-style block over
     * BaseDependencyHolder<PostCommentsDependencies> with an AppComponentApi argument. The
     * returned object captures both parameters.
     */
    override fun invoke(
        holder: BaseDependencyHolder<PostCommentsDependencies>,
        appComponentApi: AppComponentApi
    ) = object : PostCommentsDependencies {

        // These three initializers run once when the object is created, unlike the getters below,
        // which construct new objects on each call.
        val commentsAPI = CommentsAPI.instance()
        val userChannelActionsAPI = UserChannelActionsAPI.instance()
        // This single preferences wrapper is shared by the post comments, comment likes and user
        // info repositories built below.
        val userInfoSharedPreferences = UserInfoSharedPreferencesImpl(mobile.appContextProvider)

        override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
            get() = holder

        // The application instance itself is returned as the Context.
        override fun getAppContext(): Context =
            mobile

        // Each call wraps the application's activity provider in a new navigator. The bottom sheet
        // navigator below is built the same way.
        override fun getActivityNavigator(): ActivityNavigator =
            ActivityNavigatorImpl(mobile.activityProvider)

        // Unlike the navigators built here, this returns the one profile navigator held by the
        // application.
        override fun getProfileNavigator(): ProfileNavigator =
            mobile.profileNavigator

        override fun getBottomSheetDialogNavigator(): BottomSheetDialogNavigator =
            BottomSheetDialogNavigatorImpl(mobile.activityProvider)

        // Combines post lookup over postActionsAPI with five comment operations: listing, replies,
        // create, delete and update. All five use the same commentsAPI field. The shared user info
        // preferences are passed alongside them.
        override fun getPostCommentsRepository(): PostCommentsRepository =
            PostCommentsRepositoryImpl(
                getPostByIdRepository = GetPostByIdRepositoryWithCache(postActionsAPI),
                postCommentsRepository = CommentsRepository(
                    apiService = commentsAPI
                ),
                postCommentRepliesRepository = CommentRepliesRepositoryImpl(
                    apiService = commentsAPI
                ),
                createCommentRepository = CreateCommentRepository(
                    apiService = commentsAPI
                ),
                deleteCommentRepository = DeleteCommentRepository(
                    apiService = commentsAPI
                ),
                updateCommentRepository = UpdateCommentRepository(
                    apiService = commentsAPI
                ),
                sharedPreferences = userInfoSharedPreferences
            )

        // Like, unlike and the likes list all run over the shared commentsAPI, together with the
        // shared user info preferences.
        override fun getCommentsLikeRepository(): CommentsLikeRepository =
            CommentsLikeRepositoryImpl(
                commentLikeRepository = CommentLikeRepository(
                    service = commentsAPI
                ),
                commentUnLikeRepository = CommentUnLikeRepository(
                    service = commentsAPI
                ),
                likesRepository = GetCommentLikesRepository(
                    service = commentsAPI
                ),
                userInfoSharedPreferences = userInfoSharedPreferences
            )

        // Unfollow and block reuse the userChannelActionsAPI field. Complaints use a
        // FeedbackComplaintsAPI instance fetched on each call.
        override fun getActionsRepository(): ActionsRepository =
            ActionsRepositoryImpl(
                unfollowUserRepository = UnfollowUserRepositoryImpl(userChannelActionsAPI),
                blockUserRepository = BlockUserRepositoryImpl(userChannelActionsAPI),
                complaintRepository = ComplaintRepositoryImpl(FeedbackComplaintsAPI.instance())
            )

        // Returns a new anonymous provider on each call.
        override fun getCommentsResourceProvider(): CommentsResourceProvider =
            object : CommentsResourceProvider {
                // The user name and hashtag suffixes are fixed literals, "@" and "#". Only the
                // clipboard label is read from string resources, and that happens each time it is
                // requested.
                override fun getUserNameSuffix() = "@"
                override fun getHashTagSuffix() = "#"
                override fun getCommentTextClipboardLabel() = mobile.getString(R.string.comments_clipboard_label)
            }

        // User lookups by name, by id and for the personal profile all share the constructor's
        // userAPI. The local user info comes from the shared preferences wrapper.
        override fun getUserInfoRepository(): UserInfoRepository =
            UserInfoRepositoryImpl(
                sharedPreferences = userInfoSharedPreferences,
                foreignProfileByNameRepository = ForeignProfileByNameRepositoryImpl(userAPI),
                foreignProfileByIdRepository = ForeignProfileByIdRepositoryImpl(userAPI),
                personalProfileDataRepository = PersonalProfileDataRepositoryImpl(userAPI)
            )

        // Merges search suggestions from searchAPI with the current user's followers from userAPI.
        override fun getSuggestionsRepository(): SuggestionsRepository =
            SuggestionsRepositoryImpl(
                searchSuggestionsRepository = SearchSuggestionsRepository(searchAPI),
                userUserFollowersRepository = MyFollowersRepository(userAPI)
            )

        // The application is given to the clipboard implementation as its context.
        override fun getClipboardManager(): ClipboardManager =
            ClipboardManagerImpl(mobile)

        // Read from the app component on each call rather than constructed here.
        override fun getPostCommentsCountRepository(): PostCommentsCountRepository =
            appComponentApi.postCommentsCountRepository
    }
}
