/*
 * Wires the post-comments feature from one PostCommentsDependencies object supplied through the
 * Builder. initialize() builds a chain of providers that ends in a DoubleCheck-wrapped processor
 * provider. As a result, one PostCommentsProcessorImpl is created on first request and then shared
 * by getPostCommentsProcessor() and both presenters for the life of the component. Each inject
 * call builds a new presenter with fresh helper objects and sets it on the fragment or dialog.
 * Values from the dependencies are null-checked when read, so a missing binding fails where it is
 * first needed, not at build time.
 */
package com.gartatro.android.comments.impl.di;

import com.gartatro.android.comments.PostCommentsDependencies;
import com.gartatro.android.comments.PostCommentsProcessor;
import com.gartatro.android.comments.data.ActionsRepository;
import com.gartatro.android.comments.data.CommentsLikeRepository;
import com.gartatro.android.comments.data.PostCommentsCountRepository;
import com.gartatro.android.comments.data.PostCommentsRepository;
import com.gartatro.android.comments.data.UserInfoRepository;
import com.gartatro.android.comments.impl.PostCommentsProcessorImpl;
import com.gartatro.android.comments.impl.PostCommentsProcessorImpl_Factory;
import com.gartatro.android.comments.impl.domain.impl.CommentViewToPostCommentMapperImpl;
import com.gartatro.android.comments.impl.domain.impl.CommentViewToPostCommentMapperImpl_Factory;
import com.gartatro.android.comments.impl.domain.impl.PostCommentsNavigatorImpl;
import com.gartatro.android.comments.impl.domain.impl.PostCommentsNavigatorImpl_Factory;
import com.gartatro.android.comments.impl.domain.impl.PostCommentsRouterImpl;
import com.gartatro.android.comments.impl.domain.impl.PostCommentsRouterImpl_Factory;
import com.gartatro.android.comments.impl.domain.impl.actions_builder.CommentsHeaderBottomSheetItemMapper;
import com.gartatro.android.comments.impl.domain.impl.actions_builder.impl.CommentsBottomSheetDialogMapperImpl;
import com.gartatro.android.comments.impl.domain.impl.actions_builder.impl.PostCommentActionsBuilderImpl;
import com.gartatro.android.comments.impl.domain.impl.content_builder.PostCommentsContentBuilderImpl;
import com.gartatro.android.comments.impl.domain.impl.content_builder.SuggestionsContentBuilderImpl;
import com.gartatro.android.comments.impl.domain.impl.data_holder.PostCommentsDataReducerImpl_Factory;
import com.gartatro.android.comments.impl.domain.impl.validator.CommentContentValidatorImpl;
import com.gartatro.android.comments.impl.ui.comment_editor.presenter.CommentEditPresenterImpl;
import com.gartatro.android.comments.impl.ui.comment_editor.view.CommentEditFragmentDialog;
import com.gartatro.android.comments.impl.ui.comment_editor.view.CommentEditFragmentDialog_MembersInjector;
import com.gartatro.android.comments.impl.ui.post_commnets.presenter.PostCommentsPresenterImpl;
import com.gartatro.android.comments.impl.ui.post_commnets.view.PostCommentsFragment;
import com.gartatro.android.comments.impl.ui.post_commnets.view.PostCommentsFragment_MembersInjector;
import com.gartatro.android.comments.impl.ui.tags.impl.TagsUseCaseImpl;
import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostCommentsComponent extends PostCommentsComponent {
  private final DaggerPostCommentsComponent postCommentsComponent = this;

  /**
   * Provider fields are assigned only in initialize(), which the constructor calls, so they are
   * non-null once construction returns.
   */
  private Provider<CommentViewToPostCommentMapperImpl> commentViewToPostCommentMapperImplProvider;

  /**
   * Holds the DoubleCheck wrapper, the only memoized provider in this component, which makes the
   * processor a single instance per component.
   */
  private Provider<PostCommentsProcessorImpl> postCommentsProcessorImplProvider;

  private Provider<PostCommentsRepository> getPostCommentsRepositoryProvider;

  private Provider<CommentsLikeRepository> getCommentsLikeRepositoryProvider;

  private Provider<PostCommentsRouterImpl> postCommentsRouterImplProvider;

  private Provider<ActivityNavigator> getActivityNavigatorProvider;

  private Provider<PostCommentsNavigatorImpl> postCommentsNavigatorImplProvider;

  private Provider<ActionsRepository> getActionsRepositoryProvider;

  private Provider<UserInfoRepository> getUserInfoRepositoryProvider;

  private Provider<PostCommentsCountRepository> getPostCommentsCountRepositoryProvider;

  /**
   * The helper methods below read from this object on every call instead of caching what it
   * returns.
   */
  private final PostCommentsDependencies postCommentsDependencies;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * dependencies object.
   */
  private DaggerPostCommentsComponent(PostCommentsDependencies postCommentsDependenciesParam) {
    this.postCommentsDependencies = postCommentsDependenciesParam;
    initialize(postCommentsDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new instance is built on each call. The app context must be non-null, or
   * checkNotNullFromComponent throws NullPointerException.
   */
  private PostCommentActionsBuilderImpl postCommentActionsBuilderImpl() {
    return new PostCommentActionsBuilderImpl(Preconditions.checkNotNullFromComponent(postCommentsDependencies.getAppContext()));
  }

  private PostCommentsContentBuilderImpl postCommentsContentBuilderImpl() {
    return new PostCommentsContentBuilderImpl(postCommentActionsBuilderImpl());
  }

  private PostCommentsNavigatorImpl postCommentsNavigatorImpl() {
    return new PostCommentsNavigatorImpl(Preconditions.checkNotNullFromComponent(postCommentsDependencies.getActivityNavigator()));
  }

  /**
   * This path creates its own navigator with new, so the router given to the presenter is a
   * different object from the one the processor receives through postCommentsRouterImplProvider.
   */
  private PostCommentsRouterImpl postCommentsRouterImpl() {
    return new PostCommentsRouterImpl(postCommentsNavigatorImpl());
  }

  private CommentsBottomSheetDialogMapperImpl commentsBottomSheetDialogMapperImpl() {
    return new CommentsBottomSheetDialogMapperImpl(new CommentsHeaderBottomSheetItemMapper());
  }

  private TagsUseCaseImpl tagsUseCaseImpl() {
    return new TagsUseCaseImpl(Preconditions.checkNotNullFromComponent(postCommentsDependencies.getProfileNavigator()), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getUserInfoRepository()));
  }

  /**
   * Only the processor comes from the shared memoized provider. The content builder, router,
   * bottom-sheet mapper and tags use case are new for each presenter. The profile navigator is
   * read twice: once for the tags use case and once for the presenter.
   */
  private PostCommentsPresenterImpl postCommentsPresenterImpl() {
    return new PostCommentsPresenterImpl(postCommentsProcessorImplProvider.get(), postCommentsContentBuilderImpl(), postCommentsRouterImpl(), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getCommentsResourceProvider()), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getBottomSheetDialogNavigator()), commentsBottomSheetDialogMapperImpl(), tagsUseCaseImpl(), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getClipboardManager()), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getProfileNavigator()));
  }

  /**
   * Receives the same processor instance as PostCommentsPresenterImpl. The suggestions content
   * builder and the validator are created fresh on each call.
   */
  private CommentEditPresenterImpl commentEditPresenterImpl() {
    return new CommentEditPresenterImpl(postCommentsProcessorImplProvider.get(), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getCommentsResourceProvider()), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getSuggestionsRepository()), new SuggestionsContentBuilderImpl(), new CommentContentValidatorImpl(), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getProfileNavigator()), Preconditions.checkNotNullFromComponent(postCommentsDependencies.getUserInfoRepository()));
  }

  /**
   * Order matters here because each create() captures the provider fields passed to it at that
   * moment. The navigator provider must exist before the router provider, and all processor inputs
   * before the processor factory. A field that is still null at that point would be captured as
   * null and fail only when the processor is first requested.
   */
  private void initialize(final PostCommentsDependencies postCommentsDependenciesParam) {
    this.getPostCommentsRepositoryProvider = new com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsRepository(postCommentsDependenciesParam);
    this.getCommentsLikeRepositoryProvider = new com_gartatro_android_comments_PostCommentsDependencies_getCommentsLikeRepository(postCommentsDependenciesParam);
    this.getActivityNavigatorProvider = new com_gartatro_android_comments_PostCommentsDependencies_getActivityNavigator(postCommentsDependenciesParam);
    this.postCommentsNavigatorImplProvider = PostCommentsNavigatorImpl_Factory.create(getActivityNavigatorProvider);
    // The raw Provider cast lets a provider of the implementation type fill a parameter typed for
    // the interface. Java generics are invariant, so Provider<PostCommentsRouterImpl> is not a
    // Provider<PostCommentsRouter>.
    this.postCommentsRouterImplProvider = PostCommentsRouterImpl_Factory.create((Provider) postCommentsNavigatorImplProvider);
    this.getActionsRepositoryProvider = new com_gartatro_android_comments_PostCommentsDependencies_getActionsRepository(postCommentsDependenciesParam);
    this.getUserInfoRepositoryProvider = new com_gartatro_android_comments_PostCommentsDependencies_getUserInfoRepository(postCommentsDependenciesParam);
    this.commentViewToPostCommentMapperImplProvider = CommentViewToPostCommentMapperImpl_Factory.create(getUserInfoRepositoryProvider);
    this.getPostCommentsCountRepositoryProvider = new com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsCountRepository(postCommentsDependenciesParam);
    // DoubleCheck caches the first get() result and returns it on later calls, using locking for
    // concurrent first calls. The reducer factory is created without any input from the
    // dependencies.
    this.postCommentsProcessorImplProvider = DoubleCheck.provider(PostCommentsProcessorImpl_Factory.create(getPostCommentsRepositoryProvider, getCommentsLikeRepositoryProvider, (Provider) postCommentsRouterImplProvider, getActionsRepositoryProvider, (Provider) commentViewToPostCommentMapperImplProvider, (Provider) PostCommentsDataReducerImpl_Factory.create(), getUserInfoRepositoryProvider, getPostCommentsCountRepositoryProvider));
  }

  @Override
  public PostCommentsProcessor getPostCommentsProcessor() {
    // Returns the same instance on every call for this component. The instance is created on the
    // first call from here or from either inject method.
    return postCommentsProcessorImplProvider.get();
  }

  @Override
  public void inject(PostCommentsFragment postCommentsFragment) {
    injectPostCommentsFragment(postCommentsFragment);
  }

  @Override
  public void inject(CommentEditFragmentDialog commentEditFragmentDialog) {
    injectCommentEditFragmentDialog(commentEditFragmentDialog);
  }

  /**
   * Returns the instance for chaining, though both inject overloads discard the result.
   */
  private PostCommentsFragment injectPostCommentsFragment(
      PostCommentsFragment instance) {
    PostCommentsFragment_MembersInjector.injectPresenter(instance, postCommentsPresenterImpl());
    return instance;
  }

  private CommentEditFragmentDialog injectCommentEditFragmentDialog(
      CommentEditFragmentDialog instance) {
    CommentEditFragmentDialog_MembersInjector.injectCommentEditPresenter(instance, commentEditPresenterImpl());
    return instance;
  }

  /**
   * Collects the single required input. postCommentsDependencies() rejects null at once with
   * NullPointerException. build() throws IllegalStateException if that setter was never called.
   */
  public static final class Builder {
    private PostCommentsDependencies postCommentsDependencies;

    private Builder() {
    }

    public Builder postCommentsDependencies(PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = Preconditions.checkNotNull(postCommentsDependencies);
      return this;
    }

    /**
     * Each build() creates a new component and therefore a new memoized processor. Two components
     * built from the same dependencies object do not share a processor.
     */
    public PostCommentsComponent build() {
      Preconditions.checkBuilderRequirement(postCommentsDependencies, PostCommentsDependencies.class);
      return new DaggerPostCommentsComponent(postCommentsDependencies);
    }
  }

  /**
   * Adapts one getter of the dependencies interface to a Provider. get() calls the getter every
   * time, so nothing is cached here, and a null return throws NullPointerException. The adapters
   * below follow the same pattern for their own getters.
   */
  private static final class com_gartatro_android_comments_PostCommentsDependencies_getCommentsLikeRepository implements Provider<CommentsLikeRepository> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getCommentsLikeRepository(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public CommentsLikeRepository get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getCommentsLikeRepository());
    }
  }

  /**
   * Passed to the processor factory. It is resolved only when the memoized processor is first
   * built, not when initialize() runs.
   */
  private static final class com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsRepository implements Provider<PostCommentsRepository> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsRepository(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public PostCommentsRepository get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getPostCommentsRepository());
    }
  }

  /**
   * Feeds PostCommentsNavigatorImpl_Factory in initialize(). The postCommentsNavigatorImpl()
   * helper reads the navigator directly instead of going through this adapter.
   */
  private static final class com_gartatro_android_comments_PostCommentsDependencies_getActivityNavigator implements Provider<ActivityNavigator> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getActivityNavigator(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getActivityNavigator());
    }
  }

  private static final class com_gartatro_android_comments_PostCommentsDependencies_getActionsRepository implements Provider<ActionsRepository> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getActionsRepository(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public ActionsRepository get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getActionsRepository());
    }
  }

  /**
   * Two consumers in initialize() use this one adapter: the mapper factory and the processor
   * factory each call its get() on their own.
   */
  private static final class com_gartatro_android_comments_PostCommentsDependencies_getUserInfoRepository implements Provider<UserInfoRepository> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getUserInfoRepository(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getUserInfoRepository());
    }
  }

  /**
   * The last of the processor's inputs. Like the others, it is read from the dependencies only
   * when the processor is first built.
   */
  private static final class com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsCountRepository implements Provider<PostCommentsCountRepository> {
    private final PostCommentsDependencies postCommentsDependencies;

    com_gartatro_android_comments_PostCommentsDependencies_getPostCommentsCountRepository(
        PostCommentsDependencies postCommentsDependencies) {
      this.postCommentsDependencies = postCommentsDependencies;
    }

    @Override
    public PostCommentsCountRepository get() {
      return Preconditions.checkNotNullFromComponent(postCommentsDependencies.getPostCommentsCountRepository());
    }
  }
}
