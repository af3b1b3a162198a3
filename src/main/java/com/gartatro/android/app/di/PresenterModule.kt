/*
 * Maps the presenter interfaces for the auth, home, notification, collection, profile, story
 * history and post screens to their Impl classes. It also binds several presenter delegates and
 * one presenter factory. Each @Binds method only names the class to build, and Dagger must be able
 * to construct that Impl itself, usually through an @Inject constructor. No binding here carries a
 * scope, so an instance's lifetime follows the Impl class and the component that installs this
 * module. The module is internal, so only code in the same Kotlin compilation module can reference
 * it.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.common.posts.SharePostPresenterDelegate
import com.gartatro.android.app.common.posts.SharePostPresenterDelegateImpl
import com.gartatro.android.app.features.auth.introduction.IntroductionPresenter
import com.gartatro.android.app.features.auth.introduction.IntroductionPresenterImpl
import com.gartatro.android.app.features.auth.options.AuthOptionsPresenter
import com.gartatro.android.app.features.auth.options.AuthOptionsPresenterImpl
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordPresenter
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordPresenterImpl
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordPresenter
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordPresenterImpl
import com.gartatro.android.app.features.collections.create.CreateCollectionPresenter
import com.gartatro.android.app.features.collections.create.CreateCollectionPresenterImpl
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegate
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegateImpl
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenterImpl
import com.gartatro.android.app.features.explore.ExploreContentPresenter
import com.gartatro.android.app.features.explore.ExploreContentPresenterImpl
import com.gartatro.android.app.features.home.HomePresenter
import com.gartatro.android.app.features.home.HomePresenterImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityPresenterImpl
import com.gartatro.android.app.features.home.spotlight.SpotlightPresenter
import com.gartatro.android.app.features.home.spotlight.SpotlightPresenterImpl
import com.gartatro.android.app.features.home.stories.StoriesPresenter
import com.gartatro.android.app.features.home.stories.StoriesPresenterImpl
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesPresenter
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesPresenterImpl
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionPresenter
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionPresenterImpl
import com.gartatro.android.app.features.notification.NotificationsActivityPresenter
import com.gartatro.android.app.features.notification.NotificationsActivityPresenterImpl
import com.gartatro.android.app.features.notification.activity.NotificationActivityPresenter
import com.gartatro.android.app.features.notification.activity.NotificationActivityPresenterImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsPresenter
import com.gartatro.android.app.features.notification.requests.NotificationRequestsPresenterImpl
import com.gartatro.android.app.features.post.CommonPostActionsPresenterImpl
import com.gartatro.android.app.features.post.CommonPostFeedActionsPresenter
import com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactory
import com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactoryImpl
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersPresenter
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListPresenter
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.PersonalFollowingChannelListPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListPresenter
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.PersonalFollowingHashtagListPresenterImpl
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountPresenter
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountPresenterImpl
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsPresenter
import com.gartatro.android.app.features.profile.settings.privacy.PrivacySettingsPresenterImpl
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryPresenter
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryPresenterImpl
import com.gartatro.android.app.widgets.notification.NotificationStatePresenter
import com.gartatro.android.app.widgets.notification.NotificationStatePresenterImpl
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter

import dagger.Binds
import dagger.Module

/**
 * Dagger fails at compile time if any of these return types is bound again in another module of
 * the same component, so each interface may be bound only once across the graph.
 */
@Module
internal interface PresenterModule {

    @Binds
    fun provideAuthOptionsPresenter(impl: AuthOptionsPresenterImpl): AuthOptionsPresenter

    @Binds
    fun provideEmailPasswordPresenter(impl: EmailPasswordPresenterImpl): EmailPasswordPresenter

    @Binds
    fun provideMobilePasswordPresenter(impl: MobilePasswordPresenterImpl): MobilePasswordPresenter

    @Binds
    fun provideIntroductionPresenter(impl: IntroductionPresenterImpl): IntroductionPresenter

    @Binds
    fun provideUnderConstructionPresenter(
        impl: UnderConstructionPresenterImpl
    ): UnderConstructionPresenter

    @Binds
    fun provideHomePresenter(impl: HomePresenterImpl): HomePresenter

    /**
     * NotificationsActivityPresenter and NotificationActivityPresenter differ by a single letter
     * and are separate interfaces with separate Impl classes, so check the import when injecting
     * either one.
     */
    @Binds
    fun provideNotificationRequestsPresenter(
        impl: NotificationRequestsPresenterImpl
    ): NotificationRequestsPresenter

    @Binds
    fun provideNotificationsActivityPresenter(
        impl: NotificationsActivityPresenterImpl
    ): NotificationsActivityPresenter

    @Binds
    fun provideNotificationActivityPresenter(
        impl: NotificationActivityPresenterImpl
    ): NotificationActivityPresenter

    /**
     * NotificationStatePresenter comes from the widgets package, not a features package, yet it is
     * bound in this module alongside the screen presenters.
     */
    @Binds
    fun provideNotificationStatePresenter(
        impl: NotificationStatePresenterImpl
    ): NotificationStatePresenter

    @Binds
    fun provideStoriesPresenter(impl: StoriesPresenterImpl): StoriesPresenter

    /**
     * This binding serves requests for FollowingStoriesPresenter; the word Trending in the method
     * name plays no part.
     */
    @Binds
    fun provideTrendingStoriesPresenter(
        impl: FollowingStoriesPresenterImpl
    ): FollowingStoriesPresenter

    @Binds
    fun provideExploreContentPresenter(
        impl: ExploreContentPresenterImpl
    ): ExploreContentPresenter

    /**
     * The Impl class name differs from the interface name: a request for
     * CommonPostFeedActionsPresenter receives CommonPostActionsPresenterImpl.
     */
    @Binds
    fun provideCommonPostFeedActionsPresenter(
        impl: CommonPostActionsPresenterImpl
    ): CommonPostFeedActionsPresenter

    @Binds
    fun provideSpotlightPresenter(impl: SpotlightPresenterImpl): SpotlightPresenter

    @Binds
    fun provideCreateCollectionPresenter(
        impl: CreateCollectionPresenterImpl
    ): CreateCollectionPresenter

    /**
     * Delegates such as this one, the share-post delegate and the collection delegates below are
     * bound in the same module as the screen presenters, so presenters can inject them by
     * interface.
     */
    @Binds
    fun provideCollectionDataValidatorPresenterDelegate(
        impl: CollectionDataValidatorPresenterDelegateImpl
    ): CollectionDataValidatorPresenterDelegate

    @Binds
    fun provideSharePostPresenterDelegate(
        impl: SharePostPresenterDelegateImpl
    ): SharePostPresenterDelegate

    /**
     * Each of these profile-area presenters resolves to a single Impl class with no qualifier, so
     * the component can hold only one implementation per interface.
     */
    @Binds
    fun providePersonalStoryHistoryPresenter(
        impl: PersonalStoryHistoryPresenterImpl
    ): PersonalStoryHistoryPresenter

    @Binds
    fun providePrivacySettingsPresenter(
        impl: PrivacySettingsPresenterImpl
    ): PrivacySettingsPresenter

    /**
     * The Impl sits in a presenter subpackage below the interface's package, so moving either
     * class means updating the imports here.
     */
    @Binds
    fun providePersonalFollowingChannelListPresenter(
        impl: PersonalFollowingChannelListPresenterImpl
    ): PersonalFollowingChannelListPresenter

    /**
     * This binding serves CollectionOpenGroupMembersPresenterDelegate; Dagger ignores the
     * OpenProfile wording in the method name.
     */
    @Binds
    fun provideCollectionOpenProfilePresenterDelegate(
        impl: CollectionOpenGroupMembersPresenterDelegateImpl
    ): CollectionOpenGroupMembersPresenterDelegate

    @Binds
    fun provideCollectionEditNameResultDelegatePresenter(
        impl: CollectionEditNameResultDelegatePresenterImpl
    ): CollectionEditNameResultDelegatePresenter

    @Binds
    fun provideDeleteAccountPresenter(impl: DeleteAccountPresenterImpl): DeleteAccountPresenter

    @Binds
    fun provideBlockedUsersPresenter(impl: BlockedUsersPresenterImpl): BlockedUsersPresenter

    /**
     * The interface comes from the shared common_views package and the Impl lives in the app's
     * channel feed package, and this binding is what links the two.
     */
    @Binds
    fun provideGartatroPostFeedItemVisibilityPresenter(
        impl: GartatroPostFeedItemVisibilityPresenterImpl
    ): GartatroPostFeedItemVisibilityPresenter

    @Binds
    fun providePersonalFollowingHashtagListPresenter(
        impl: PersonalFollowingHashtagListPresenterImpl
    ): PersonalFollowingHashtagListPresenter

    /**
     * This binds a factory, not a presenter, so callers receive
     * UsersRelatedToPostPresenterFactoryImpl and build their presenters through it.
     */
    @Binds
    fun provideUsersRelatedToPostPresenterFactory(
        impl: UsersRelatedToPostPresenterFactoryImpl
    ): UsersRelatedToPostPresenterFactory
}
