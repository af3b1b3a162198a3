/*
 * Declares the application-wide Dagger component: the generated DaggerAppComponent merges the
 * listed modules with the provision methods of AppComponentDependencies into one @Singleton-scoped
 * graph. initAndGet builds that graph from the dependencies object, and the caller then holds the
 * component and uses it in two ways. Activities, fragments, views and delegates pass themselves to
 * an inject overload to have their @Inject members filled in. Other code reads the factory and
 * repository properties to obtain objects from the graph. Every inject method and property
 * overrides a member of AppComponentApi, so callers typed against that interface reach the same
 * graph.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.common.fullscreen_video.DefaultFullscreenVideoPresenterImpl
import com.gartatro.android.app.features.auth.AuthActivity
import com.gartatro.android.app.features.auth.AuthPresenterImpl
import com.gartatro.android.app.features.auth.introduction.view.IntroductionActivity
import com.gartatro.android.app.features.auth.options.AuthOptionsActivity
import com.gartatro.android.app.features.auth.steps.confirmidentity.ConfirmIdentityAuthPresenterImpl
import com.gartatro.android.app.features.auth.steps.emailpassword.EmailPasswordFragment
import com.gartatro.android.app.features.auth.steps.mobilepassword.MobilePasswordFragment
import com.gartatro.android.app.features.auth.steps.userdata.UserDataPresenterImpl
import com.gartatro.android.app.features.auth.steps.username.UserNamePresenterImpl
import com.gartatro.android.app.features.auth.steps.username.content.UserNameContentPresenterImpl
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsPresenterImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsPresenterImpl
import com.gartatro.android.app.features.collections.editcollection.editname.CollectionEditNameDialogPresenterImpl
import com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates.CollectionEditNameResultDelegatePresenter
import com.gartatro.android.app.features.groups.GroupProfileFragment
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.groups.creator.CreateGroupPresenterImpl
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.EditGroupPresenterImpl
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersPresenterImpl
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersPresenterImpl
import com.gartatro.android.app.features.hashtagposts.HashtagPostsPresenterImpl
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelDataSourceImpl
import com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.GartatroPostFeedItemViewDelegateImpl
import com.gartatro.android.app.features.home.channels.di.ChannelsModule
import com.gartatro.android.app.features.map.data_holder.active_channels.di.ActiveChannelsDataHolderModule
import com.gartatro.android.app.features.map.data_holder.hotspots.di.HotspotsDataHolderModule
import com.gartatro.android.app.features.map.data_holder.hotspots.di.MapRepositoryModule
import com.gartatro.android.app.features.map.repository.MapBoxMapSearchRepositoryImpl
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl
import com.gartatro.android.app.features.post.data_holder.di.PostsDataHolderModule
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPageRepositoryImpl
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.post_single.SinglePostPresenterImpl
import com.gartatro.android.app.features.posts_list.PostsPresenterImpl
import com.gartatro.android.app.features.profile.PersonalProfileFragment
import com.gartatro.android.app.features.profile.blockedusers.BlockedUsersActivity
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.ForeignFollowingChannelListPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.PersonalFollowingChannelListFragment
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.FollowingGroupListPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.FollowingGroupListFragment
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.ForeignFollowingHashtagListPresenterImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.PersonalFollowingHashtagListFragment
import com.gartatro.android.app.features.profile.followinglist.presenter.FollowingListPresenterImpl
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfileFragment
import com.gartatro.android.app.features.profile.screen.ProfileScreenPresenterImpl
import com.gartatro.android.app.features.profile.settings.SettingsActivity
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.di.SettingsNotificationDataHolderModule
import com.gartatro.android.app.features.profile_preview.ProfilePreviewPresenterImpl
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryPresenterImpl
import com.gartatro.android.app.features.storyhistory.group.expired.GroupExpiredMomentsPresenterImpl
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsPresenterImpl
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsPresenterImpl
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsPresenterImpl
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsPresenterImpl
import com.gartatro.android.app.features.welcome.WelcomePresenterImpl
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger resolves every dependency of every injected class and exposed property from these modules
 * plus AppComponentDependencies at compile time. A type with no binding, or with two bindings
 * across the modules, stops code generation rather than failing at runtime. The dependencies entry
 * makes the provision methods of the object passed to initAndGet act as bindings too, so objects
 * created outside this graph can be injected here.
 */
@Component(
    dependencies = [AppComponentDependencies::class],
    modules = [AppModule::class, ApiModule::class,
        RepositoryModule::class, ContentBuilderModule::class,
        MapperModule::class, ActionBuilderModule::class,
        ActionDelegatesModule::class, PresenterModule::class,
        FactoryModule::class, CommandViewBuilders::class,
        CommandBuilders::class, CommandFactories::class,
        FactoryModule::class, ValidatorModule::class,
        PreferencesModule::class, ResourceProvidersModule::class,
        NavigatorModule::class, DatabaseModule::class,
        UsersRelatedToPostModule::class, UseCaseDelegatesModule::class,
        NotificationRequestsModule::class, AnalyticsManagerModule::class,
        PresenterDelegateModule::class, PostsDataHolderModule::class,
        MediatorsModule::class, HotspotsDataHolderModule::class,
        MapRepositoryModule::class, ChannelsModule::class, DataSourceModule::class,
        SettingsNotificationDataHolderModule::class, MapboxDependenciesModule::class,
        ActiveChannelsDataHolderModule::class
    ]
)
@Singleton
internal interface AppComponent : AppComponentApi {

    /**
     * This interface is not annotated as a component builder, so Dagger generates its own builder,
     * and that generated builder is the one initAndGet uses.
     */
    interface Builder {
        fun build(): AppComponent
    }

    companion object {

        fun initAndGet(appComponentDependencies: AppComponentDependencies): AppComponent {
            // The lock on the AppComponent class object only serializes concurrent builds; it does
            // not make later calls return the first component.
            return synchronized(AppComponent::class.java) {
                DaggerAppComponent.builder()
                    .appComponentDependencies(appComponentDependencies)
                    .build()
            }
        }
    }

    override fun inject(authActivity: AuthActivity)
    override fun inject(introductionActivity: IntroductionActivity)

    /**
     * The application object is injected from this graph. To share singletons with the rest of the
     * app, this has to run on the component returned by initAndGet, not on a separately built one.
     */
    override fun inject(gartatroApplicationMobile: GartatroApplicationMobile)

    /**
     * Parameter names such as fragment play no part; the AuthOptionsActivity type alone selects
     * the generated injector.
     */
    override fun inject(fragment: AuthOptionsActivity)

    override fun inject(fragment: EmailPasswordFragment)

    override fun inject(fragment: MobilePasswordFragment)

    override fun inject(editCollectionChannelsActivity: EditCollectionChannelsActivity)

    override fun inject(groupProfileFragment: GroupProfileFragment)

    override fun inject(editGroupActivity: EditGroupActivity)

    override fun inject(gartatroPostFeedItemViewDelegate: GartatroPostFeedItemViewDelegateImpl)

    override fun inject(personalProfileFragment: PersonalProfileFragment)

    override fun inject(fragment: PersonalFollowingChannelListFragment)

    override fun inject(fragment: FollowingGroupListFragment)

    override fun inject(fragment: PersonalFollowingHashtagListFragment)

    override fun inject(foreignProfileFragment: ForeignProfileFragment)

    override fun inject(usersRelatedToPostListActivity: UsersRelatedToPostListActivity)

    override fun inject(groupMembersActivity: GroupMembersActivity)

    override fun inject(notificationRequestsViewImpl: NotificationRequestsViewImpl)

    override fun inject(blockedUsersActivity: BlockedUsersActivity)

    override fun inject(createGroupActivity: CreateGroupActivity)

    override fun inject(createCollectionActivity: CreateCollectionActivity)

    override fun inject(settingsActivity: SettingsActivity)

    override fun inject(notificationActivityViewImpl: NotificationActivityViewImpl)

    override val postsPresenterFactory: PostsPresenterImpl.Factory

    override val singlePostPresenterFactory: SinglePostPresenterImpl.Factory

    override val hashtagPostsPresenterFactory: HashtagPostsPresenterImpl.Factory

    override val profilePreviewPresenterFactory: ProfilePreviewPresenterImpl.Factory

    override val profileScreenPresenterFactory: ProfileScreenPresenterImpl.Factory

    override val followersListPresenterFactory: FollowersListPresenterImpl.Factory

    override val followingListPresenterFactory: FollowingListPresenterImpl.Factory

    override val foreignFollowingHashtagsContentBuilderFactory: ForeignFollowingHashtagsContentBuilderImpl.Factory

    override val foreignFollowingHashtagListPresenterFactory: ForeignFollowingHashtagListPresenterImpl.Factory

    override val foreignFollowingChannelsContentBuilderFactory: ForeignFollowingChannelsContentBuilderImpl.Factory

    override val foreignFollowingChannelListPresenterFactory: ForeignFollowingChannelListPresenterImpl.Factory

    override val followingGroupListContentBuilderFactory: FollowingGroupListContentBuilderImpl.Factory

    override val followingGroupListPresenterFactory: FollowingGroupListPresenterImpl.Factory

    override val defaultFullscreenVideoPresenterFactory: DefaultFullscreenVideoPresenterImpl.Factory

    override val usersRelatedToPostDataPageRepositoryFactory: UsersRelatedToPostDataPageRepositoryImpl.Factory

    override val groupMembersPresenterFactory: GroupMembersPresenterImpl.Factory

    override val potentialGroupMembersPresenterFactory: PotentialGroupMembersPresenterImpl.Factory

    override val userNameContentPresenterFactory: UserNameContentPresenterImpl.Factory

    override val createGroupPresenterFactory: CreateGroupPresenterImpl.Factory

    override val editGroupPresenterFactory: EditGroupPresenterImpl.Factory

    override val editCollectionChannelsPresenterFactory: EditCollectionChannelsPresenterImpl.Factory

    /**
     * The type, not the name, selects the binding. This property is named for the delegate
     * presenter but yields CollectionEditNameDialogPresenterImpl.Factory, while the next one
     * yields CollectionEditNameResultDelegatePresenter itself.
     */
    override val collectionEditNameResultDelegatePresenterFactory: CollectionEditNameDialogPresenterImpl.Factory

    /**
     * Exposes a presenter object directly rather than a factory, so every reader receives whatever
     * the binding for CollectionEditNameResultDelegatePresenter supplies, shared only if that
     * binding is scoped.
     */
    override val collectionEditNameResultDelegatePresenter: CollectionEditNameResultDelegatePresenter

    override val collectionAddChannelsPresenterFactory: CollectionAddChannelsPresenterImpl.Factory

    override val channelDataSourceFactory: ChannelDataSourceImpl.Factory

    /**
     * Typed as the concrete MapBoxMapSearchRepositoryImpl, so the graph needs a binding for that
     * exact class; a binding only for an interface it implements would not satisfy this property.
     */
    override val mapSearchRepository: MapBoxMapSearchRepositoryImpl

    override val genericActionDialogFactory: GenericActionDialogFactory.Factory

    /**
     * Because these properties override AppComponentApi members, changing a type here must keep it
     * compatible with the declaration there, or Kotlin rejects the override.
     */
    override val authPresenterFactory: AuthPresenterImpl.Factory

    override val welcomePresenterFactory: WelcomePresenterImpl.Factory
    override val confirmIdentityAuthPresenterFactory: ConfirmIdentityAuthPresenterImpl.Factory
    override val userDataPresenterFactory: UserDataPresenterImpl.Factory
    override val userNamePresenterFactory: UserNamePresenterImpl.Factory

    override val termsAndConditionsPresenterFactory: TermsAndConditionsPresenterImpl.Factory
    /**
     * Story-history presenters come in group and personal variants, each split into recent and
     * expired moments. GroupStoryHistoryPresenterImpl is the only container-level factory listed
     * among them.
     */
    override val groupStoryHistoryPresenterFactory: GroupStoryHistoryPresenterImpl.Factory
    override val groupRecentMomentsPresenterFactory: GroupRecentMomentsPresenterImpl.Factory
    override val groupExpiredMomentsPresenterFactory: GroupExpiredMomentsPresenterImpl.Factory
    override val personalRecentMomentsPresenterFactory: PersonalRecentMomentsPresenterImpl.Factory
    /**
     * This is the last exposed type. Any factory not declared in this interface or AppComponentApi
     * is reachable only through injection, not by reading the component.
     */
    override val personalExpiredMomentsPresenterFactory: PersonalExpiredMomentsPresenterImpl.Factory
}
