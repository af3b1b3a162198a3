package com.gartatro.android.app.di;

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager;
import com.gartatro.android.app.common.posts.SharePostPresenterDelegateImpl;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.app.features.categories.AllCategoriesRepositoryImpl;
import com.gartatro.android.app.features.comments.data.impl.UserInfoRepositoryImpl;
import com.gartatro.android.app.features.explore.ExploreContentBuilderImpl;
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepositoryImpl;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSourceImpl;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoRepository;
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilderImpl;
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemDataHolderPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemPresenterDelegateImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemVisibilityPresenterImpl;
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands.GartatroPostFeedItemCommandFactoryImpl;
import com.gartatro.android.app.features.home.channels.domain.impl.StoryPostingStarterImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl;
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor;
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManager;
import com.gartatro.android.app.features.home.spotlight.SpotlightPresenterImpl;
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightContentBuilderImpl;
import com.gartatro.android.app.features.home.stories.StoriesPresenterImpl;
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesPresenterImpl;
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesContentBuilderImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediatorImpl;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMonitor;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher;
import com.gartatro.android.app.features.main.underconstruction.UnderConstructionPresenterImpl;
import com.gartatro.android.app.features.notification.NotificationsActivityPresenterImpl;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;
import com.gartatro.android.app.features.post.related.commands.complaint.post.PostComplaintPostCommandFactoryImpl;
import com.gartatro.android.app.features.post.related.commands.complaint.user.PostComplaintUserCommandFactoryImpl;
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl;
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountPresenterImpl;
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteUserRepositoryImpl;
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepositoryImpl;
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryPresenterImpl;
import com.gartatro.android.app.features.tags.TagClickUseCaseImpl;
import com.gartatro.android.app.features.tags.TagResourceProviderImpl;
import com.gartatro.android.app.features.user.LoginManager;
import com.gartatro.android.app.features.welcome.repository.LogoutRepositoryImpl;
import com.gartatro.android.app.widgets.notification.NotificationStatePresenterImpl;
import com.gartatro.android.common.rx.SchedulersProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each dependency comes from one of two sources. A Provider field hands out whatever instance its
 * provider holds, so it can be shared between callers. A private method builds a fresh object
 * graph with new on every call, so objects made that way are never shared between two calls.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ChildFragmentRefreshMediatorImpl> childFragmentRefreshMediatorImplProvider;
    private Provider<HomeFragmentsMediatorImpl> homeFragmentsMediatorImplProvider;
    private Provider<NotificationRequestsStateManagerImpl> notificationRequestsStateManagerImplProvider;
    private Provider<PostViewedAnalyticsManagerImpl> postViewedAnalyticsManagerImplProvider;
    private Provider<LoginManager> provideLoginManagerProvider;
    private Provider<NotificationStateManager> provideNotificationStateManagerProvider;
    private Provider<PostsSourceFactory> providePostsSourceFactoryProvider;
    private Provider<SchedulersProvider> provideSchedulersProvider;
    private Provider<SharePostAnalyticsManager> provideSharePostAnalyticsManagerProvider;
    private Provider<SpotlightAnalyticsManager> provideSpotlightAnalyticsManagerProvider;
    private Provider<UserInfoSharedPreferences> provideUserInfoSharedPreferencesProvider;
    /**
     * These are dependencies supplied from outside this component. Every getter result is passed
     * through Preconditions.checkNotNullFromComponent at the point of use, so a getter that
     * returns null throws a NullPointerException while the consumer is being built rather than
     * later inside it.
     */
    private final AppComponentDependencies appComponentDependencies;

    /**
     * The monitor is a view over whatever manager instance
     * notificationRequestsStateManagerImplProvider returns. State is shared with other users of
     * the manager only if that provider returns one instance each time.
     */
    private NotificationRequestsStateMonitor notificationRequestsStateMonitor() {
        return NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory.provideNotificationRequestsStateMonitor(notificationRequestsStateManagerImplProvider.get());
    }

    private NotificationsActivityPresenterImpl notificationsActivityPresenterImpl() {
        return new NotificationsActivityPresenterImpl(provideNotificationStateManagerProvider.get(), notificationOpenProfileNavigatorImpl(), getNotificationsStatRepositoryImpl(), notificationRequestsStateMonitor());
    }

    private ForeignProfileByNameRepositoryImpl foreignProfileByNameRepositoryImpl() {
        return new ForeignProfileByNameRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    private UserNameValidator userNameValidator() {
        // The app context provider must be non-null, or a NullPointerException is thrown when the
        // validator is built. The same check applies in tagResourceProviderImpl.
        return ValidatorModule_Companion_ProvideUserNameValidatorFactory.provideUserNameValidator(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()));
    }

    private TagResourceProviderImpl tagResourceProviderImpl() {
        return new TagResourceProviderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getAppContextProvider()));
    }

    private PersonalProfileDataRepositoryImpl personalProfileDataRepositoryImpl() {
        return new PersonalProfileDataRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    private TagClickUseCaseImpl tagClickUseCaseImpl() {
        // The name and personal profile repositories, the validator and the resource provider are
        // all built fresh per use case. Only the user info preferences come from a provider.
        return new TagClickUseCaseImpl(foreignProfileByNameRepositoryImpl(), userNameValidator(), tagResourceProviderImpl(), personalProfileDataRepositoryImpl(), provideUserInfoSharedPreferencesProvider.get());
    }

    private SharePostPresenterDelegateImpl sharePostPresenterDelegateImpl() {
        return new SharePostPresenterDelegateImpl(provideSharePostAnalyticsManagerProvider.get());
    }

    /**
     * The monitor wraps the value from homeFragmentsMediatorImplProvider, so the spotlight
     * presenter observes the same mediator only when that provider returns a shared instance.
     */
    private HomeFragmentsMonitor homeFragmentsMonitor() {
        return AppModule_Companion_ProvideHomeFragmentsMonitorFactory.provideHomeFragmentsMonitor(homeFragmentsMediatorImplProvider.get());
    }

    private ForeignProfileByIdRepositoryImpl foreignProfileByIdRepositoryImpl() {
        return new ForeignProfileByIdRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    /**
     * The three profile repositories are built fresh here. They are separate objects from those
     * built for tagClickUseCaseImpl or followingStoriesPresenterImpl, so no state held inside them
     * is shared.
     */
    private UserInfoRepositoryImpl userInfoRepositoryImpl() {
        return new UserInfoRepositoryImpl(provideUserInfoSharedPreferencesProvider.get(), foreignProfileByNameRepositoryImpl(), foreignProfileByIdRepositoryImpl(), personalProfileDataRepositoryImpl());
    }

    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl followUserRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl unfollowUserRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    private com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl cancelFollowRequestRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    private com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl removeSavedPostRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    private com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl savePostRepositoryImpl() {
        return new com.gartatro.android.app.features.home.channels.repository.SavePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    private BlockUserRepositoryImpl blockUserRepositoryImpl() {
        return new BlockUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    private UnblockUserRepositoryImpl unblockUserRepositoryImpl() {
        return new UnblockUserRepositoryImpl(ApiModule_Companion_ProvideUserChannelActionsAPIFactory.provideUserChannelActionsAPI());
    }

    private UpdatePostRepositoryImpl updatePostRepositoryImpl() {
        return new UpdatePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    private com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl deletePostRepositoryImpl() {
        return new com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl(ApiModule_Companion_ProvidePostActionsAPIFactory.providePostActionsAPI());
    }

    /**
     * Arguments are positional and must match the constructor order. Nine repositories are built
     * fresh on every call; only the share-post analytics manager comes from a provider.
     */
    private GartatroPostFeedItemCommandFactoryImpl gartatroPostFeedItemCommandFactoryImpl() {
        return new GartatroPostFeedItemCommandFactoryImpl(followUserRepositoryImpl(), unfollowUserRepositoryImpl(), cancelFollowRequestRepositoryImpl(), removeSavedPostRepositoryImpl(), savePostRepositoryImpl(), blockUserRepositoryImpl(), unblockUserRepositoryImpl(), updatePostRepositoryImpl(), deletePostRepositoryImpl(), provideSharePostAnalyticsManagerProvider.get());
    }

    /**
     * A new repository is made per call. postComplaintUserCommandFactoryImpl and
     * postComplaintPostCommandFactoryImpl therefore each get their own instance.
     */
    private ComplaintRepositoryImpl complaintRepositoryImpl() {
        return new ComplaintRepositoryImpl(ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory.provideFeedbackComplaintsAPI());
    }

    private PostComplaintUserCommandFactoryImpl postComplaintUserCommandFactoryImpl() {
        return new PostComplaintUserCommandFactoryImpl(complaintRepositoryImpl());
    }

    private PostComplaintPostCommandFactoryImpl postComplaintPostCommandFactoryImpl() {
        return new PostComplaintPostCommandFactoryImpl(complaintRepositoryImpl());
    }

    private GartatroPostFeedItemDataHolderPresenterDelegateImpl gartatroPostFeedItemDataHolderPresenterDelegateImpl() {
        // The post comments processor is checked for null here and again in
        // spotlightPresenterImpl. It is fetched from the external dependencies each time instead
        // of being cached in a field.
        return new GartatroPostFeedItemDataHolderPresenterDelegateImpl(userInfoRepositoryImpl(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostCommentsProcessor()), gartatroPostFeedItemCommandFactoryImpl(), postComplaintUserCommandFactoryImpl(), postComplaintPostCommandFactoryImpl(), provideSchedulersProvider.get());
    }

    private GartatroPostFeedItemPresenterDelegateImpl gartatroPostFeedItemPresenterDelegateImpl() {
        // GartatroPostFeedItemVisibilityPresenterImpl has a no-argument constructor and is created
        // anew for each delegate.
        return new GartatroPostFeedItemPresenterDelegateImpl(gartatroPostFeedItemDataHolderPresenterDelegateImpl(), new GartatroPostFeedItemVisibilityPresenterImpl(), postViewedAnalyticsManagerImplProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * One call builds the whole spotlight graph, including a new tag use case, a share delegate
     * and a feed item delegate. Analytics managers, the posts source factory and schedulers come
     * from providers. The eleven arguments are positional.
     */
    private SpotlightPresenterImpl spotlightPresenterImpl() {
        return new SpotlightPresenterImpl(tagClickUseCaseImpl(), new SpotlightContentBuilderImpl(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostCommentsProcessor()), postViewedAnalyticsManagerImplProvider.get(), provideSpotlightAnalyticsManagerProvider.get(), sharePostPresenterDelegateImpl(), homeFragmentsMonitor(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getScreenParamsProvider()), gartatroPostFeedItemPresenterDelegateImpl(), providePostsSourceFactoryProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * This publisher and childFragmentRefreshMonitor must wrap one mediator. Taking the mediator
     * from any other source would disconnect the stories presenter from the following-stories
     * presenter.
     */
    private ChildFragmentRefreshPublisher childFragmentRefreshPublisher() {
        return MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory.provideChildFragmentRefreshPublisher(childFragmentRefreshMediatorImplProvider.get());
    }

    /**
     * The story player UI interactor comes from the external dependencies and is null-checked on
     * each build. The same getter is used in followingStoriesPresenterImpl.
     */
    private StoriesPresenterImpl storiesPresenterImpl() {
        return new StoriesPresenterImpl(childFragmentRefreshPublisher(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerUiInteractor()), provideSchedulersProvider.get());
    }

    /**
     * The monitor wraps the value of the same childFragmentRefreshMediatorImplProvider used by
     * childFragmentRefreshPublisher. Refresh events published from StoriesPresenterImpl reach
     * FollowingStoriesPresenterImpl only when that provider returns the same mediator instance to
     * both.
     */
    private ChildFragmentRefreshMonitor childFragmentRefreshMonitor() {
        return MediatorsModule_Companion_ProvideChildFragmentRefreshMonitorFactory.provideChildFragmentRefreshMonitor(childFragmentRefreshMediatorImplProvider.get());
    }

    private FollowingStoriesPresenterImpl followingStoriesPresenterImpl() {
        // Five of the eight arguments come from the external dependencies. If any of those getters
        // returns null, building this presenter fails.
        return new FollowingStoriesPresenterImpl(new FollowingStoriesContentBuilderImpl(), personalProfileDataRepositoryImpl(), childFragmentRefreshMonitor(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getMomentsSourceFactory()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingServiceInteractor()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoriesSourceFactory()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getStoryPlayerUiInteractor()), provideSchedulersProvider.get());
    }

    private StoryPostingStarterImpl storyPostingStarterImpl() {
        // Both the activity navigator and the posting launcher must be non-null, or construction
        // throws.
        return new StoryPostingStarterImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getActivityNavigator()), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingLauncher()));
    }

    private PersonalStoryHistoryPresenterImpl personalStoryHistoryPresenterImpl() {
        // The user info preferences come from a provider, while the posting draft controller is an
        // external dependency checked for null.
        return new PersonalStoryHistoryPresenterImpl(provideUserInfoSharedPreferencesProvider.get(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostingDraftController()), provideSchedulersProvider.get());
    }

    private UpdateProfileRepositoryImpl updateProfileRepositoryImpl() {
        return new UpdateProfileRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    private LogoutRepositoryImpl logoutRepositoryImpl() {
        // Logout and deleteUserRepositoryImpl both receive the token provider and the notification
        // state manager. Keep the two argument lists in step when either constructor changes.
        return new LogoutRepositoryImpl(ApiModule_Companion_ProvideAuthAPIFactory.provideAuthAPI(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()), provideNotificationStateManagerProvider.get());
    }

    private DeleteUserRepositoryImpl deleteUserRepositoryImpl() {
        // The API comes from ApiModule, and the token provider and notification state manager come
        // from the same sources as in logoutRepositoryImpl.
        return new DeleteUserRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI(), Preconditions.checkNotNullFromComponent(appComponentDependencies.getTokenProvider()), provideNotificationStateManagerProvider.get());
    }

    private DeleteAccountPresenterImpl deleteAccountPresenterImpl() {
        // Each call builds a new DeleteUserRepositoryImpl, while the login manager comes from
        // provideLoginManagerProvider.
        return new DeleteAccountPresenterImpl(deleteUserRepositoryImpl(), provideLoginManagerProvider.get());
    }

    private UnderConstructionPresenterImpl underConstructionPresenterImpl() {
        // A new LogoutRepositoryImpl is built per presenter.
        return new UnderConstructionPresenterImpl(logoutRepositoryImpl());
    }

    private NotificationStatePresenterImpl notificationStatePresenterImpl() {
        return new NotificationStatePresenterImpl(provideNotificationStateManagerProvider.get());
    }

    private SuggestedUsersRepositoryImpl suggestedUsersRepositoryImpl() {
        return new SuggestedUsersRepositoryImpl(ApiModule_Companion_ProvideUserAPIFactory.provideUserAPI());
    }

    private TrendingHashtagsWithPostsRepositoryImpl trendingHashtagsWithPostsRepositoryImpl() {
        return new TrendingHashtagsWithPostsRepositoryImpl(ApiModule_Companion_ProvideSuggestionsAPIFactory.provideSuggestionsAPI());
    }

    private AllCategoriesRepositoryImpl allCategoriesRepositoryImpl() {
        return new AllCategoriesRepositoryImpl(ApiModule_Companion_ProvideCategoriesAPIFactory.provideCategoriesAPI());
    }

    private SuggestedUserGroupsWithLastMediaRepositoryImpl suggestedUserGroupsWithLastMediaRepositoryImpl() {
        return new SuggestedUserGroupsWithLastMediaRepositoryImpl(ApiModule_Companion_ProvideUserGroupsAPIFactory.provideUserGroupsAPI());
    }

    private ExploreContentInfoRepository exploreContentInfoRepository() {
        // The module receives four freshly built repositories and returns them as the
        // ExploreContentInfoRepository interface, so callers depend only on that type.
        return RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory.provideExploreContentInfoRepository(suggestedUsersRepositoryImpl(), trendingHashtagsWithPostsRepositoryImpl(), allCategoriesRepositoryImpl(), suggestedUserGroupsWithLastMediaRepositoryImpl());
    }

    private ExploreContentInfoDataSourceImpl exploreContentInfoDataSourceImpl() {
        // The explore repository is rebuilt on each call, while the posts source factory is taken
        // from its provider.
        return new ExploreContentInfoDataSourceImpl(exploreContentInfoRepository(), providePostsSourceFactoryProvider.get());
    }

    private ExploreContentBuilderImpl exploreContentBuilderImpl() {
        // The post grid content builder is an external dependency checked for null.
        // CategoriesContentBuilderImpl is created directly.
        return new ExploreContentBuilderImpl(Preconditions.checkNotNullFromComponent(appComponentDependencies.getPostGridContentBuilder()), new CategoriesContentBuilderImpl());
    }
}
