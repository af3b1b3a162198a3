/*
 * Builds PostingNetworkInteractorImpl from a PostingNetworkRepository, a
 * PostingProcessServiceAnalyticManager and an extractor of error parameters from posts with media
 * and status. The factory keeps the three providers and resolves them only when get() runs. It
 * then constructs a new interactor through newInstance each time.
 * PostPublishingServiceImpl_Factory takes a PostingNetworkInteractor provider, so this interactor
 * is the network step used by publishing.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingNetworkInteractorImpl_Factory implements Factory<PostingNetworkInteractorImpl> {
  private final Provider<PostingNetworkRepository> postingNetworkRepositoryProvider;

  /**
   * The field name speaks of error analytics, but its type is
   * PostingProcessServiceAnalyticManager, the same type MediaProcessingServiceImpl_Factory takes.
   * Both services may report through one manager if that binding is scoped.
   */
  private final Provider<PostingProcessServiceAnalyticManager> postingErrorAnalyticsManagerProvider;

  /**
   * Provides the extractor the interactor is handed. That extractor works on posts with media and
   * status, per its type name.
   */
  private final Provider<PostWithMediasWithStatusErrorParamsExtractor> postWithMediasWithStatusErrorParamsExtractorProvider;

  public PostingNetworkInteractorImpl_Factory(
      Provider<PostingNetworkRepository> postingNetworkRepositoryProvider,
      Provider<PostingProcessServiceAnalyticManager> postingErrorAnalyticsManagerProvider,
      Provider<PostWithMediasWithStatusErrorParamsExtractor> postWithMediasWithStatusErrorParamsExtractorProvider) {
    this.postingNetworkRepositoryProvider = postingNetworkRepositoryProvider;
    this.postingErrorAnalyticsManagerProvider = postingErrorAnalyticsManagerProvider;
    this.postWithMediasWithStatusErrorParamsExtractorProvider = postWithMediasWithStatusErrorParamsExtractorProvider;
  }

  @Override
  public PostingNetworkInteractorImpl get() {
    // Evaluated in declaration order: repository, analytics, extractor. Any provider that throws
    // aborts construction before the interactor exists.
    return newInstance(postingNetworkRepositoryProvider.get(), postingErrorAnalyticsManagerProvider.get(), postWithMediasWithStatusErrorParamsExtractorProvider.get());
  }

  public static PostingNetworkInteractorImpl_Factory create(
      Provider<PostingNetworkRepository> postingNetworkRepositoryProvider,
      Provider<PostingProcessServiceAnalyticManager> postingErrorAnalyticsManagerProvider,
      Provider<PostWithMediasWithStatusErrorParamsExtractor> postWithMediasWithStatusErrorParamsExtractorProvider) {
    return new PostingNetworkInteractorImpl_Factory(postingNetworkRepositoryProvider, postingErrorAnalyticsManagerProvider, postWithMediasWithStatusErrorParamsExtractorProvider);
  }

  /**
   * Parameter order matches the PostingNetworkInteractorImpl constructor, so swapping arguments of
   * these distinct types fails to compile rather than miswiring silently.
   */
  public static PostingNetworkInteractorImpl newInstance(
      PostingNetworkRepository postingNetworkRepository,
      PostingProcessServiceAnalyticManager postingErrorAnalyticsManager,
      PostWithMediasWithStatusErrorParamsExtractor postWithMediasWithStatusErrorParamsExtractor) {
    return new PostingNetworkInteractorImpl(postingNetworkRepository, postingErrorAnalyticsManager, postWithMediasWithStatusErrorParamsExtractor);
  }
}
