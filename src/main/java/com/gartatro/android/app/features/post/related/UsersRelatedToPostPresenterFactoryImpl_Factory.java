/*
 * Assembles UsersRelatedToPostPresenterFactoryImpl from seven providers. They supply the liked,
 * shared and viewed list content builders, the commands fabric, and the reducer, remote mediator
 * and state manager for users related to a post. create() only stores the providers, and get()
 * resolves each one at request time and passes the results to newInstance(). newInstance() is the
 * only place that calls the constructor. Each get() returns a new object, which shares
 * dependencies with earlier ones only where a provider is scoped.
 */
package com.gartatro.android.app.features.post.related;

import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataReducer;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataRemoteMediator;
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataStateManager;
import com.gartatro.android.app.features.post.related.view.UsersLikedPostListContentBuilder;
import com.gartatro.android.app.features.post.related.view.UsersSharedPostListContentBuilder;
import com.gartatro.android.app.features.post.related.view.UsersViewedPostListContentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRelatedToPostPresenterFactoryImpl_Factory
    implements Factory<UsersRelatedToPostPresenterFactoryImpl> {
  /**
   * The three content-builder providers come first and keep liked, shared, viewed order in every
   * signature here. Their types differ, so reordering them in one place but not another fails to
   * compile rather than miswiring.
   */
  private final Provider<UsersLikedPostListContentBuilder> usersLikedPostContentBuilderProvider;

  private final Provider<UsersSharedPostListContentBuilder> usersSharedPostContentBuilderProvider;

  private final Provider<UsersViewedPostListContentBuilder> usersViewedPostContentBuilderProvider;

  /**
   * This is the same UsersRelatedToPostCommandsFabric type that
   * UserRelatedToPostCommandsBuilderImpl_Factory takes. Whether the two receive the same instance
   * depends on the binding's scope.
   */
  private final Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider;

  private final Provider<UsersRelatedToPostDataReducer> usersRelatedToPostDataReducerProvider;

  private final Provider<UsersRelatedToPostDataRemoteMediator> usersRelatedToPostDataRemoteMediatorProvider;

  /**
   * Last of the seven arguments, so it is resolved last in get(), after the reducer and remote
   * mediator beside it.
   */
  private final Provider<UsersRelatedToPostDataStateManager> usersRelatedToPostDataStateManagerProvider;

  public UsersRelatedToPostPresenterFactoryImpl_Factory(
      Provider<UsersLikedPostListContentBuilder> usersLikedPostContentBuilderProvider,
      Provider<UsersSharedPostListContentBuilder> usersSharedPostContentBuilderProvider,
      Provider<UsersViewedPostListContentBuilder> usersViewedPostContentBuilderProvider,
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider,
      Provider<UsersRelatedToPostDataReducer> usersRelatedToPostDataReducerProvider,
      Provider<UsersRelatedToPostDataRemoteMediator> usersRelatedToPostDataRemoteMediatorProvider,
      Provider<UsersRelatedToPostDataStateManager> usersRelatedToPostDataStateManagerProvider) {
    this.usersLikedPostContentBuilderProvider = usersLikedPostContentBuilderProvider;
    this.usersSharedPostContentBuilderProvider = usersSharedPostContentBuilderProvider;
    this.usersViewedPostContentBuilderProvider = usersViewedPostContentBuilderProvider;
    this.usersRelatedToPostCommandsFabricProvider = usersRelatedToPostCommandsFabricProvider;
    this.usersRelatedToPostDataReducerProvider = usersRelatedToPostDataReducerProvider;
    this.usersRelatedToPostDataRemoteMediatorProvider = usersRelatedToPostDataRemoteMediatorProvider;
    this.usersRelatedToPostDataStateManagerProvider = usersRelatedToPostDataStateManagerProvider;
  }

  @Override
  public UsersRelatedToPostPresenterFactoryImpl get() {
    // The seven provider calls run left to right on every invocation. If any throws, the remaining
    // ones are skipped and no presenter factory is built. A null provider passed to the
    // constructor shows up here as a NullPointerException.
    return newInstance(usersLikedPostContentBuilderProvider.get(), usersSharedPostContentBuilderProvider.get(), usersViewedPostContentBuilderProvider.get(), usersRelatedToPostCommandsFabricProvider.get(), usersRelatedToPostDataReducerProvider.get(), usersRelatedToPostDataRemoteMediatorProvider.get(), usersRelatedToPostDataStateManagerProvider.get());
  }

  public static UsersRelatedToPostPresenterFactoryImpl_Factory create(
      Provider<UsersLikedPostListContentBuilder> usersLikedPostContentBuilderProvider,
      Provider<UsersSharedPostListContentBuilder> usersSharedPostContentBuilderProvider,
      Provider<UsersViewedPostListContentBuilder> usersViewedPostContentBuilderProvider,
      Provider<UsersRelatedToPostCommandsFabric> usersRelatedToPostCommandsFabricProvider,
      Provider<UsersRelatedToPostDataReducer> usersRelatedToPostDataReducerProvider,
      Provider<UsersRelatedToPostDataRemoteMediator> usersRelatedToPostDataRemoteMediatorProvider,
      Provider<UsersRelatedToPostDataStateManager> usersRelatedToPostDataStateManagerProvider) {
    // No provider is resolved here; resolution waits until get().
    return new UsersRelatedToPostPresenterFactoryImpl_Factory(usersLikedPostContentBuilderProvider, usersSharedPostContentBuilderProvider, usersViewedPostContentBuilderProvider, usersRelatedToPostCommandsFabricProvider, usersRelatedToPostDataReducerProvider, usersRelatedToPostDataRemoteMediatorProvider, usersRelatedToPostDataStateManagerProvider);
  }

  public static UsersRelatedToPostPresenterFactoryImpl newInstance(
      UsersLikedPostListContentBuilder usersLikedPostContentBuilder,
      UsersSharedPostListContentBuilder usersSharedPostContentBuilder,
      UsersViewedPostListContentBuilder usersViewedPostContentBuilder,
      UsersRelatedToPostCommandsFabric usersRelatedToPostCommandsFabric,
      UsersRelatedToPostDataReducer usersRelatedToPostDataReducer,
      UsersRelatedToPostDataRemoteMediator usersRelatedToPostDataRemoteMediator,
      UsersRelatedToPostDataStateManager usersRelatedToPostDataStateManager) {
    // Hands the seven references to the constructor as given. This lets callers outside the graph
    // build the presenter factory from dependencies they already hold.
    return new UsersRelatedToPostPresenterFactoryImpl(usersLikedPostContentBuilder, usersSharedPostContentBuilder, usersViewedPostContentBuilder, usersRelatedToPostCommandsFabric, usersRelatedToPostDataReducer, usersRelatedToPostDataRemoteMediator, usersRelatedToPostDataStateManager);
  }
}
