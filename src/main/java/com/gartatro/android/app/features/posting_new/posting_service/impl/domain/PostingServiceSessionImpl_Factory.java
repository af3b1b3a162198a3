/*
 * Builds PostingServiceSessionImpl from the posting database repository, the media management
 * service, the post publishing service and a schedulers provider. Like
 * MediaProcessingServiceImpl_Factory, it does not implement Factory.
 * PostingServiceSessionImpl_Factory_Impl wraps it and calls get() each time a session is
 * requested. Each get() resolves all four providers at that moment and constructs a separate
 * session.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class PostingServiceSessionImpl_Factory {
  private final Provider<PostingServiceDbRepository> dbRepositoryProvider;

  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<PostPublishingService> postPublishingServiceProvider;

  /**
   * Named schedulerProvider, singular, unlike the schedulersProvider fields elsewhere. It still
   * holds the common SchedulersProvider type.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  public PostingServiceSessionImpl_Factory(
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<PostPublishingService> postPublishingServiceProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.postPublishingServiceProvider = postPublishingServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves dependencies anew, so a session created later sees whatever its providers
   * return at that time.
   */
  public PostingServiceSessionImpl get() {
    return newInstance(dbRepositoryProvider.get(), mediaManagementServiceProvider.get(), postPublishingServiceProvider.get(), schedulerProvider.get());
  }

  public static PostingServiceSessionImpl_Factory create(
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<PostPublishingService> postPublishingServiceProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new PostingServiceSessionImpl_Factory(dbRepositoryProvider, mediaManagementServiceProvider, postPublishingServiceProvider, schedulerProvider);
  }

  /**
   * The argument order must match the PostingServiceSessionImpl constructor: repository, media
   * management, publishing, then schedulers.
   */
  public static PostingServiceSessionImpl newInstance(PostingServiceDbRepository dbRepository,
      MediaManagementService mediaManagementService, PostPublishingService postPublishingService,
      SchedulersProvider schedulerProvider) {
    return new PostingServiceSessionImpl(dbRepository, mediaManagementService, postPublishingService, schedulerProvider);
  }
}
