/*
 * Builds PostingDraftControllerImpl from the posting database repository, the post publishing
 * service, the media management service and a schedulers provider. get() resolves each stored
 * provider at call time and passes the values to newInstance, which invokes the constructor. Each
 * get() therefore returns a new controller. Both PostingAnalyticsManagerImpl_Factory and
 * PostingServiceInteractorImpl_Factory take a PostingDraftController provider, so this controller
 * sits beneath analytics and the interactor.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingDraftControllerImpl_Factory implements Factory<PostingDraftControllerImpl> {
  private final Provider<PostingServiceDbRepository> dbRepositoryProvider;

  /**
   * The publishing and media management providers are the same interfaces the session factory
   * takes, so drafts and sessions work against the same service types.
   */
  private final Provider<PostPublishingService> postPublishingServiceProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostingDraftControllerImpl_Factory(Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostPublishingService> postPublishingServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.postPublishingServiceProvider = postPublishingServiceProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingDraftControllerImpl get() {
    // Providers are queried left to right, so the repository is resolved before either service. An
    // exception from one provider means the later providers are never called.
    return newInstance(dbRepositoryProvider.get(), postPublishingServiceProvider.get(), mediaManagementServiceProvider.get(), schedulersProvider.get());
  }

  public static PostingDraftControllerImpl_Factory create(
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostPublishingService> postPublishingServiceProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostingDraftControllerImpl_Factory(dbRepositoryProvider, postPublishingServiceProvider, mediaManagementServiceProvider, schedulersProvider);
  }

  /**
   * The parameter order must match the PostingDraftControllerImpl constructor: repository,
   * publishing, media management, schedulers.
   */
  public static PostingDraftControllerImpl newInstance(PostingServiceDbRepository dbRepository,
      PostPublishingService postPublishingService,
      MediaManagementService mediaManagementService, SchedulersProvider schedulersProvider) {
    return new PostingDraftControllerImpl(dbRepository, postPublishingService, mediaManagementService, schedulersProvider);
  }
}
