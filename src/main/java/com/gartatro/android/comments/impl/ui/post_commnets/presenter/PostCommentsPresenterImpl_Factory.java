/*
 * Builds PostCommentsPresenterImpl from nine dependencies held as javax.inject Providers: the
 * comments processor, content builder, router, resources, bottom-sheet navigator and mapper, tags
 * use case, clipboard and profile navigator. The constructor, or create, only stores the
 * providers. Then get calls every provider once and forwards the nine results, in a fixed order,
 * to newInstance, which invokes the presenter constructor. Because every get call fetches again,
 * repeated presenters share a dependency only if its provider returns the same instance. The
 * ProfileNavigator provider here is separate from the ones held by the edit-presenter and tags
 * factories.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.presenter;

import com.gartatro.android.comments.PostCommentsProcessor;
import com.gartatro.android.comments.data.ClipboardManager;
import com.gartatro.android.comments.impl.domain.BottomSheetDialogNavigator;
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider;
import com.gartatro.android.comments.impl.domain.PostCommentsContentBuilder;
import com.gartatro.android.comments.impl.domain.PostCommentsRouter;
import com.gartatro.android.comments.impl.domain.ProfileNavigator;
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsBottomSheetDialogMapper;
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsPresenterImpl_Factory implements Factory<PostCommentsPresenterImpl> {
  /**
   * Each field holds where a dependency comes from, not the dependency itself; the fields are read
   * only inside get.
   */
  private final Provider<PostCommentsProcessor> postCommentsProcessorProvider;

  private final Provider<PostCommentsContentBuilder> contentBuilderProvider;

  private final Provider<PostCommentsRouter> postCommentsRouterProvider;

  private final Provider<CommentsResourceProvider> resourceProvider;

  private final Provider<BottomSheetDialogNavigator> bottomSheetDialogNavigatorProvider;

  private final Provider<CommentsBottomSheetDialogMapper> commentsBottomSheetDialogMapperProvider;

  private final Provider<TagsUseCase> tagsUseCaseProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Stores the nine providers in the same order as newInstance expects them. No provider is called
   * here, so the cost and any failure of resolving a dependency are deferred to get.
   */
  public PostCommentsPresenterImpl_Factory(
      Provider<PostCommentsProcessor> postCommentsProcessorProvider,
      Provider<PostCommentsContentBuilder> contentBuilderProvider,
      Provider<PostCommentsRouter> postCommentsRouterProvider,
      Provider<CommentsResourceProvider> resourceProvider,
      Provider<BottomSheetDialogNavigator> bottomSheetDialogNavigatorProvider,
      Provider<CommentsBottomSheetDialogMapper> commentsBottomSheetDialogMapperProvider,
      Provider<TagsUseCase> tagsUseCaseProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    this.postCommentsProcessorProvider = postCommentsProcessorProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.postCommentsRouterProvider = postCommentsRouterProvider;
    this.resourceProvider = resourceProvider;
    this.bottomSheetDialogNavigatorProvider = bottomSheetDialogNavigatorProvider;
    this.commentsBottomSheetDialogMapperProvider = commentsBottomSheetDialogMapperProvider;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  @Override
  public PostCommentsPresenterImpl get() {
    // The nine get calls run left to right in argument order, so if one provider throws, the
    // providers before it have already run and the presenter is not built. resourceProvider yields
    // a CommentsResourceProvider and goes fourth.
    return newInstance(postCommentsProcessorProvider.get(), contentBuilderProvider.get(), postCommentsRouterProvider.get(), resourceProvider.get(), bottomSheetDialogNavigatorProvider.get(), commentsBottomSheetDialogMapperProvider.get(), tagsUseCaseProvider.get(), clipboardManagerProvider.get(), profileNavigatorProvider.get());
  }

  /**
   * Does the same as the constructor; every call returns a new factory object.
   */
  public static PostCommentsPresenterImpl_Factory create(
      Provider<PostCommentsProcessor> postCommentsProcessorProvider,
      Provider<PostCommentsContentBuilder> contentBuilderProvider,
      Provider<PostCommentsRouter> postCommentsRouterProvider,
      Provider<CommentsResourceProvider> resourceProvider,
      Provider<BottomSheetDialogNavigator> bottomSheetDialogNavigatorProvider,
      Provider<CommentsBottomSheetDialogMapper> commentsBottomSheetDialogMapperProvider,
      Provider<TagsUseCase> tagsUseCaseProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new PostCommentsPresenterImpl_Factory(postCommentsProcessorProvider, contentBuilderProvider, postCommentsRouterProvider, resourceProvider, bottomSheetDialogNavigatorProvider, commentsBottomSheetDialogMapperProvider, tagsUseCaseProvider, clipboardManagerProvider, profileNavigatorProvider);
  }

  /**
   * Forwards its arguments by position to the presenter constructor. Changing that constructor
   * means editing this signature, the get call, create, the constructor and the field list
   * together, keeping one order throughout.
   */
  public static PostCommentsPresenterImpl newInstance(PostCommentsProcessor postCommentsProcessor,
      PostCommentsContentBuilder contentBuilder, PostCommentsRouter postCommentsRouter,
      CommentsResourceProvider resourceProvider,
      BottomSheetDialogNavigator bottomSheetDialogNavigator,
      CommentsBottomSheetDialogMapper commentsBottomSheetDialogMapper, TagsUseCase tagsUseCase,
      ClipboardManager clipboardManager, ProfileNavigator profileNavigator) {
    return new PostCommentsPresenterImpl(postCommentsProcessor, contentBuilder, postCommentsRouter, resourceProvider, bottomSheetDialogNavigator, commentsBottomSheetDialogMapper, tagsUseCase, clipboardManager, profileNavigator);
  }
}
