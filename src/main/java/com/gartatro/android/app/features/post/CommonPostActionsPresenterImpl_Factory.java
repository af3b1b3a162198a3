/*
 * Builds CommonPostActionsPresenterImpl from eight dependencies: six repositories (like, unlike,
 * save, remove saved, get post and delete post), a GenericPostFeedContentManager and a
 * PostsUpdateBus. create collects the eight providers, and each get resolves all of them in
 * constructor order and passes them through newInstance, which makes the constructor call. No
 * instance is kept, so every get produces a new presenter whose dependencies are resolved afresh,
 * or shared if a provider is scoped.
 */
package com.gartatro.android.app.features.post;

import com.gartatro.android.app.features.home.channels.channelfeed.GenericPostFeedContentManager;
import com.gartatro.android.app.features.home.channels.channelfeed.GetPostRepository;
import com.gartatro.android.app.features.home.channels.repository.LikeRepository;
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository;
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository;
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepository;
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository;
import com.gartatro.android.core_new.domain.posts.PostsUpdateBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPostActionsPresenterImpl_Factory implements Factory<CommonPostActionsPresenterImpl> {
  // The eight provider fields mirror the presenter's constructor parameters one for one, so adding
  // a dependency to the presenter needs a new field here, a new parameter in both this constructor
  // and create, and a new argument in get and newInstance.
  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<UnLikeRepository> unLikeRepositoryProvider;

  private final Provider<SavePostRepository> savePostRepositoryProvider;

  private final Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider;

  private final Provider<GetPostRepository> getPostRepositoryProvider;

  private final Provider<DeletePostRepository> deletePostRepositoryProvider;

  private final Provider<GenericPostFeedContentManager> postFeedContentManagerProvider;

  private final Provider<PostsUpdateBus> postsUpdateBusProvider;

  public CommonPostActionsPresenterImpl_Factory(Provider<LikeRepository> likeRepositoryProvider,
      Provider<UnLikeRepository> unLikeRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider,
      Provider<GetPostRepository> getPostRepositoryProvider,
      Provider<DeletePostRepository> deletePostRepositoryProvider,
      Provider<GenericPostFeedContentManager> postFeedContentManagerProvider,
      Provider<PostsUpdateBus> postsUpdateBusProvider) {
    // Providers are only stored here; none is asked for a value until get runs, so building the
    // factory creates no repository.
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.unLikeRepositoryProvider = unLikeRepositoryProvider;
    this.savePostRepositoryProvider = savePostRepositoryProvider;
    this.removeSavedPostRepositoryProvider = removeSavedPostRepositoryProvider;
    this.getPostRepositoryProvider = getPostRepositoryProvider;
    this.deletePostRepositoryProvider = deletePostRepositoryProvider;
    this.postFeedContentManagerProvider = postFeedContentManagerProvider;
    this.postsUpdateBusProvider = postsUpdateBusProvider;
  }

  @Override
  public CommonPostActionsPresenterImpl get() {
    // Java evaluates these arguments left to right, like first and post update bus last, so an
    // exception from an earlier provider stops the later ones from being resolved.
    return newInstance(likeRepositoryProvider.get(), unLikeRepositoryProvider.get(), savePostRepositoryProvider.get(), removeSavedPostRepositoryProvider.get(), getPostRepositoryProvider.get(), deletePostRepositoryProvider.get(), postFeedContentManagerProvider.get(), postsUpdateBusProvider.get());
  }

  public static CommonPostActionsPresenterImpl_Factory create(
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<UnLikeRepository> unLikeRepositoryProvider,
      Provider<SavePostRepository> savePostRepositoryProvider,
      Provider<RemoveSavedPostRepository> removeSavedPostRepositoryProvider,
      Provider<GetPostRepository> getPostRepositoryProvider,
      Provider<DeletePostRepository> deletePostRepositoryProvider,
      Provider<GenericPostFeedContentManager> postFeedContentManagerProvider,
      Provider<PostsUpdateBus> postsUpdateBusProvider) {
    return new CommonPostActionsPresenterImpl_Factory(likeRepositoryProvider, unLikeRepositoryProvider, savePostRepositoryProvider, removeSavedPostRepositoryProvider, getPostRepositoryProvider, deletePostRepositoryProvider, postFeedContentManagerProvider, postsUpdateBusProvider);
  }

  // Plain static constructor call that needs no providers, for code that already holds all eight
  // dependencies.
  public static CommonPostActionsPresenterImpl newInstance(LikeRepository likeRepository,
      UnLikeRepository unLikeRepository, SavePostRepository savePostRepository,
      RemoveSavedPostRepository removeSavedPostRepository, GetPostRepository getPostRepository,
      DeletePostRepository deletePostRepository, GenericPostFeedContentManager postFeedContentManager,
      PostsUpdateBus postsUpdateBus) {
    return new CommonPostActionsPresenterImpl(likeRepository, unLikeRepository, savePostRepository, removeSavedPostRepository, getPostRepository, deletePostRepository, postFeedContentManager, postsUpdateBus);
  }
}
