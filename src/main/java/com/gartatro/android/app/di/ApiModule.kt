/*
 * Supplies Dagger with one binding per remote API type, each built by that type's own
 * Factory.instance() call. When Dagger builds the application component, it matches these bindings
 * by return type. Any class in the graph that asks for, say, PostsAPI therefore receives whatever
 * PostsAPI.Factory.instance() returns. None of the providers carries a scope annotation, so Dagger
 * calls the provider again at every point that asks for the type. Whether those calls yield a
 * shared object is decided by instance(), not by this module.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.categories.CategoriesAPI
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupEditorRPCAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersAPI
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRPCAPI
import com.gartatro.android.app.features.hashtag.api.HashtagsAPI
import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI
import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI
import com.gartatro.android.app.features.termsandconditions.api.TermsAndConditionsAPI
import dagger.Module
import dagger.Provides

/**
 * Declared as an interface with every provider in its companion object, so Dagger never needs an
 * instance of the module itself and calls the providers as static-style functions.
 */
@Module
internal interface ApiModule {
    companion object {
        /**
         * The binding key is the return type alone; the method name plays no part in which
         * provider Dagger picks. A second provider for the same type anywhere in the component
         * fails the build with a duplicate-binding error.
         */
        @Provides
        fun providePrivacyPolicyAPI(): PrivacyPolicyAPI = PrivacyPolicyAPI.Factory.instance()

        @Provides
        fun provideNotificationAPI(): NotificationAPI = NotificationAPI.Factory.instance()

        @Provides
        fun providePostActionsAPI(): PostActionsAPI = PostActionsAPI.Factory.instance()

        @Provides
        fun providePostsAPI(): PostsAPI = PostsAPI.Factory.instance()

        @Provides
        fun provideCategoriesAPI(): CategoriesAPI = CategoriesAPI.Factory.instance()

        @Provides
        fun provideUserAPI(): UserAPI = UserAPI.Factory.instance()

        @Provides
        fun provideAuthAPI(): AuthAPI = AuthAPI.Factory.instance()

        /**
         * AuthAPI and AuthRPCAPI are distinct types, so both bindings coexist; an injection site
         * receives the one whose type it names.
         */
        @Provides
        fun provideAuthRPCAPI(): AuthRPCAPI = AuthRPCAPI.Factory.instance()

        @Provides
        fun provideMediaAPI(): MediaAPI = MediaAPI.Factory.instance()

        @Provides
        fun provideTermsAndConditionsAPI(): TermsAndConditionsAPI = TermsAndConditionsAPI.Factory.instance()

        @Provides
        fun provideGroupEditorAPI(): GroupEditorAPI = GroupEditorAPI.Factory.instance()

        @Provides
        fun provideGroupMembersAPI(): GroupMembersAPI = GroupMembersAPI.Factory.instance()

        /**
         * GroupMembersRPCAPI and the next provider's GroupEditorRPCAPI come from the same
         * repository package as GroupMembersAPI, while GroupEditorAPI above comes from the editor
         * package; the imports decide which type each provider binds.
         */
        @Provides
        fun provideGroupMembersRPCAPI(): GroupMembersRPCAPI = GroupMembersRPCAPI.Factory.instance()

        @Provides
        fun provideGroupEditorRPCAPI(): GroupEditorRPCAPI = GroupEditorRPCAPI.Factory.instance()

        @Provides
        fun provideChannelsAPI(): ChannelsAPI = ChannelsAPI.Factory.instance()

        @Provides
        fun provideFeedbackComplaintsAPI(): FeedbackComplaintsAPI = FeedbackComplaintsAPI.Factory.instance()

        @Provides
        fun provideSearchAPI(): SearchAPI = SearchAPI.Factory.instance()

        @Provides
        fun provideHashtagsAPI(): HashtagsAPI = HashtagsAPI.Factory.instance()

        @Provides
        fun provideHashtagsRPCAPI(): HashtagsRPCAPI = HashtagsRPCAPI.Factory.instance()

        @Provides
        fun provideUserGroupsAPI(): UserGroupsAPI = UserGroupsAPI.Factory.instance()

        @Provides
        fun provideGroupChannelActionsAPI(): GroupChannelActionsAPI =
            GroupChannelActionsAPI.Factory.instance()

        @Provides
        fun provideUserChannelActionsAPI(): UserChannelActionsAPI =
            UserChannelActionsAPI.Factory.instance()

        @Provides
        fun provideHashtagChannelActionsAPI(): HashtagChannelActionsAPI =
            HashtagChannelActionsAPI.Factory.instance()

        /**
         * The method is named provideMultichannelAPI but returns MultichannelRPCAPI, so injection
         * sites must request MultichannelRPCAPI, since Dagger keys on the type.
         */
        @Provides
        fun provideMultichannelAPI(): MultichannelRPCAPI = MultichannelRPCAPI.Factory.instance()

        @Provides
        fun provideSuggestionsAPI(): SuggestionsAPI = SuggestionsAPI.Factory.instance()

        @Provides
        fun provideLocationChannelRPCAPI(): LocationChannelRPCAPI =
            LocationChannelRPCAPI.Factory.instance()

        /**
         * Adding another API type means one more import plus one more provider here returning that
         * type's Factory.instance(); it stays unscoped like the rest unless an annotation is
         * added.
         */
        @Provides
        fun provideUsersRelatedToPostAPI(): UsersRelatedToPostAPI =
            UsersRelatedToPostAPI.Factory.instance()
    }
}
