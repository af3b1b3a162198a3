/*
 * Tells Dagger which implementation class to supply for each interface of the posts data layer. It
 * covers the single-post monitors, sources, publishers and reducer, the posts source and its
 * cursor cache, the repository factories and mediators, the per-action repositories and the
 * database repository. Every method is an abstract @Binds. Dagger reads the parameter type as the
 * implementation and the return type as the key, and generates the wiring at compile time, so
 * method names play no part in lookup. Two bindings carry @Singleton. The rest give whatever the
 * implementation's own binding gives, which is a new instance per injection unless that class is
 * scoped itself.
 */
package com.gartatro.android.app.features.post.data_holder.di

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepository
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepository
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepository
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.LikeRepository
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepository
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.PostCommentsCountRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepository
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepository
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepository
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepository
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepositoryImpl
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactory
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data_holder.PostDataMediator
import com.gartatro.android.app.features.post.data_holder.PostsDataReducer
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitorFactory
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisherFactory
import com.gartatro.android.app.features.post.data_holder.PostsRepositoryFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostDataReducer
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitorFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisherFactory
import com.gartatro.android.app.features.post.data_holder.SinglePostRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceFactory
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediator
import com.gartatro.android.app.features.post.data_holder.impl.PostDataLocalMediatorImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostDataMediatorImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediator
import com.gartatro.android.app.features.post.data_holder.impl.PostDataRemoteMediatorImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataReducerImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStateMonitorFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsDataStatePublisherFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceCoroutinesFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.PostsSourceFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataReducerImpl
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStateMonitorFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostDataStatePublisherFactoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostRepositoryImpl
import com.gartatro.android.app.features.post.data_holder.impl.SinglePostSourceFactoryImpl
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl
import com.gartatro.android.comments.data.PostCommentsCountRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface PostsDataHolderModule {
    @Binds
    fun provideSinglePostDataStateMonitorFactory(impl: SinglePostDataStateMonitorFactoryImpl): SinglePostDataStateMonitorFactory

    /**
     * SinglePostSourceFactory.create(postKey) returns a SinglePostSourceUpdater, which exposes the
     * post's DataHolder and a refresh() Completable. This binding chooses the class that builds
     * those updaters.
     */
    @Binds
    fun provideSinglePostSourceFactory(impl: SinglePostSourceFactoryImpl): SinglePostSourceFactory

    /**
     * Unlike the monitor factory above, the publisher factory's create takes no key, so the same
     * injected factory serves any post.
     */
    @Binds
    fun provideSinglePostDataStatePublisherFactory(impl: SinglePostDataStatePublisherFactoryImpl): SinglePostDataStatePublisherFactory

    /**
     * Binds the reducer that folds GartatroPostDataChange events into Optional<GartatroPost>
     * state, which are the same state and change types that SinglePostSourceUpdater's dataHolder
     * uses.
     */
    @Binds
    fun provideSinglePostDataReducer(impl: SinglePostDataReducerImpl): SinglePostDataReducer

    @Singleton
    @Binds
    fun providePostsSourceFactory(impl: PostsSourceFactoryImpl): PostsSourceFactory

    @Binds
    fun providePostsCursorCacheFactory(impl: PostsCursorCacheFactoryImpl): PostsCursorCacheFactory

    @Binds
    fun providePostsRepositoryFactory(impl: PostsRepositoryFactoryImpl): PostsRepositoryFactory

    /**
     * The key is PostDataMediator. The remote and local mediators are bound below as separate
     * keys, so each of the three can be replaced, for example by a test component, without
     * changing the others.
     */
    @Binds
    fun providePostsDataMediator(impl: PostDataMediatorImpl): PostDataMediator

    @Binds
    fun providePostsDataReducer(impl: PostsDataReducerImpl): PostsDataReducer

    /**
     * The monitor and publisher factories for post lists are bound separately from the single-post
     * ones above, because each interface is its own Dagger key.
     */
    @Binds
    fun providePostsDataStateMonitorFactory(impl: PostsDataStateMonitorFactoryImpl): PostsDataStateMonitorFactory

    @Binds
    fun providePostsDataStatePublisherFactory(impl: PostsDataStatePublisherFactoryImpl): PostsDataStatePublisherFactory

    @Singleton
    @Binds
    fun providePostsSourceCoroutinesFactory(impl: PostsSourceCoroutinesFactoryImpl): PostsSourceCoroutinesCoroutines

    /**
     * PostDataRemoteMediatorImpl and PostDataLocalMediatorImpl are each bound to their own
     * interface. Anything that injects PostDataRemoteMediator or PostDataLocalMediator gets these
     * classes.
     */
    @Binds
    fun providePostsDataRemoteMediator(impl: PostDataRemoteMediatorImpl): PostDataRemoteMediator

    @Binds
    fun providePostsDataLocalMediator(impl: PostDataLocalMediatorImpl): PostDataLocalMediator

    // --------------------------------
    // Post Actions Repositories
    // --------------------------------
    @Binds
    fun provideDeletePostRepository(impl: DeletePostRepositoryImpl): DeletePostRepository

    /**
     * Liking and unliking are bound as two separate keys with two separate implementations, so
     * changing one binding leaves the other action untouched.
     */
    @Binds
    fun provideLikeRepository(impl: LikeRepositoryImpl): LikeRepository

    @Binds
    fun provideUnLikeRepository(impl: UnLikeRepositoryImpl): UnLikeRepository

    @Binds
    fun provideSavePostRepository(impl: SavePostRepositoryImpl): SavePostRepository

    @Binds
    fun provideRemoveSavedPostRepository(impl: RemoveSavedPostRepositoryImpl): RemoveSavedPostRepository

    /**
     * PostCommentsCountRepository comes from the comments package but is bound here. If another
     * module in the same component also binds this key, Dagger reports a duplicate binding at
     * compile time.
     */
    @Binds
    fun providePostCommentsCountRepository(impl: PostCommentsCountRepositoryImpl): PostCommentsCountRepository

    @Binds
    fun provideCancelFollowRequestRepository(impl: CancelFollowRequestRepositoryImpl): CancelFollowRequestRepository

    /**
     * Follow, unfollow and cancel-follow-request each have their own key, so a consumer that needs
     * all three injects three repositories.
     */
    @Binds
    fun provideFollowUserRepository(impl: FollowUserRepositoryImpl): FollowUserRepository

    @Binds
    fun provideUnfollowUserRepository(impl: UnfollowUserRepositoryImpl): UnfollowUserRepository

    @Binds
    fun provideMarkPostAsViewedRepository(impl: MarkPostAsViewedRepositoryImpl): MarkPostAsViewedRepository

    /**
     * Each of the eleven factories bound from here to the personal saved one has a name that
     * matches a subclass of PostsSourceFactoryRequest. The twelfth subclass, SinglePost, lines up
     * with the SinglePostRepository binding below.
     */
    @Binds
    fun providePopularPostsByMediaTypeRepositoryFactory(impl: PopularPostsByMediaTypeRepositoryFactoryImpl): PopularPostsByMediaTypeRepositoryFactory

    @Binds
    fun providePopularPostsByHashtagRepositoryFactory(impl: PopularPostsByHashtagRepositoryFactoryImpl): PopularPostsByHashtagRepositoryFactory

    @Binds
    fun provideHotspotsPostsRepositoryFactory(impl: HotspotsPostsRepositoryFactoryImpl): HotspotsPostsRepositoryFactory

    @Binds
    fun provideLocationAreaPostsRepositoryFactory(impl: LocationAreaPostsRepositoryFactoryImpl): LocationAreaPostsRepositoryFactory

    /**
     * The polygon area factory is a separate key from the location area factory above, matching
     * the separate PostsForPolygonLocationArea and PostsForLocationArea request subclasses.
     */
    @Binds
    fun provideLocationPolygonAreaPostsRepositoryFactory(impl: LocationPolygonAreaPostsRepositoryFactoryImpl): LocationPolygonAreaPostsRepositoryFactory

    @Binds
    fun provideSearchPostsRepositoryFactoryy(impl: SearchPostsRepositoryFactoryImpl): SearchPostsRepositoryFactory

    @Binds
    fun provideSpotlightPostsRepositoryFactory(impl: SpotlightPostsRepositoryFactoryImpl): SpotlightPostsRepositoryFactory

    @Binds
    fun provideTrendingPostsRepositoryFactory(impl: TrendingPostsRepositoryFactoryImpl): TrendingPostsRepositoryFactory

    @Binds
    fun provideChannelPostsRepositoryFactory(impl: ChannelPostsRepositoryFactoryImpl): ChannelPostsRepositoryFactory

    /**
     * The liked and saved factories match the PersonalLiked and PersonalSaved request subclasses.
     * Like the other factories here they are unscoped.
     */
    @Binds
    fun providePersonalLikedPostsRepositoryFactory(impl: PersonalLikedPostsRepositoryFactoryImpl): PersonalLikedPostsRepositoryFactory

    @Binds
    fun providePersonalSavedPostsRepositoryFactory(impl: PersonalSavedPostsRepositoryFactoryImpl): PersonalSavedPostsRepositoryFactory

    /**
     * SinglePostRepository is bound directly, so injecting it yields SinglePostRepositoryImpl,
     * whose request(postKey) returns a Single of Optional<GartatroPost>.
     */
    @Binds
    fun provideSinglePostRepository(impl: SinglePostRepositoryImpl): SinglePostRepository

    @Binds
    fun provideGartatroPostDbRepository(impl: GartatroPostDbRepositoryImpl): GartatroPostDbRepository
}
