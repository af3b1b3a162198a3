/*
 * Builds CommentEditPresenterImpl from seven dependencies, each held as a javax.inject Provider
 * rather than as a ready object. The constructor, or the static create, stores the providers. Then
 * get asks each provider for a value and passes the seven values, in a fixed order, to
 * newInstance, which calls the presenter constructor. Each get call fetches anew from every
 * provider, so whether two presenters share a dependency depends on how each provider scopes its
 * value. Callers that already hold the objects can call newInstance directly and skip the
 * providers.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.presenter;

import com.gartatro.android.comments.PostCommentsProcessor;
import com.gartatro.android.comments.data.SuggestionsRepository;
import com.gartatro.android.comments.data.UserInfoRepository;
import com.gartatro.android.comments.impl.domain.CommentContentValidator;
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider;
import com.gartatro.android.comments.impl.domain.ProfileNavigator;
import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentEditPresenterImpl_Factory implements Factory<CommentEditPresenterImpl> {
  /**
   * The provider fields are read only in get, so building the factory resolves nothing; a
   * dependency that cannot be built fails only when a presenter is first requested.
   */
  private final Provider<PostCommentsProcessor> postCommentsProcessorProvider;

  private final Provider<CommentsResourceProvider> resourceProvider;

  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider;

  private final Provider<CommentContentValidator> commentContentValidatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing here checks for null, so a null provider
   * surfaces later as an exception in get.
   */
  public CommentEditPresenterImpl_Factory(
      Provider<PostCommentsProcessor> postCommentsProcessorProvider,
      Provider<CommentsResourceProvider> resourceProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider,
      Provider<CommentContentValidator> commentContentValidatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.postCommentsProcessorProvider = postCommentsProcessorProvider;
    this.resourceProvider = resourceProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.suggestionsContentBuilderProvider = suggestionsContentBuilderProvider;
    this.commentContentValidatorProvider = commentContentValidatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public CommentEditPresenterImpl get() {
    // The argument order matches the newInstance parameters. resourceProvider.get() yields a
    // CommentsResourceProvider, not a Provider, and goes second, after the comments processor.
    return newInstance(postCommentsProcessorProvider.get(), resourceProvider.get(), suggestionsRepositoryProvider.get(), suggestionsContentBuilderProvider.get(), commentContentValidatorProvider.get(), profileNavigatorProvider.get(), userInfoRepositoryProvider.get());
  }

  /**
   * Does the same work as the constructor; each call returns a separate factory, unlike the shared
   * validator factory.
   */
  public static CommentEditPresenterImpl_Factory create(
      Provider<PostCommentsProcessor> postCommentsProcessorProvider,
      Provider<CommentsResourceProvider> resourceProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<SuggestionsContentBuilder> suggestionsContentBuilderProvider,
      Provider<CommentContentValidator> commentContentValidatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CommentEditPresenterImpl_Factory(postCommentsProcessorProvider, resourceProvider, suggestionsRepositoryProvider, suggestionsContentBuilderProvider, commentContentValidatorProvider, profileNavigatorProvider, userInfoRepositoryProvider);
  }

  /**
   * Passes the arguments by position straight into the presenter constructor. Adding, removing or
   * reordering a presenter constructor parameter needs matching edits to this signature, get,
   * create and the fields.
   */
  public static CommentEditPresenterImpl newInstance(PostCommentsProcessor postCommentsProcessor,
      CommentsResourceProvider resourceProvider, SuggestionsRepository suggestionsRepository,
      SuggestionsContentBuilder suggestionsContentBuilder,
      CommentContentValidator commentContentValidator, ProfileNavigator profileNavigator,
      UserInfoRepository userInfoRepository) {
    return new CommentEditPresenterImpl(postCommentsProcessor, resourceProvider, suggestionsRepository, suggestionsContentBuilder, commentContentValidator, profileNavigator, userInfoRepository);
  }
}
