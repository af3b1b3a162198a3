/*
 * Builds PostPublishingServiceImpl from six dependencies: the posting database repository, the
 * posting network interactor, the media management service, the media storage repository, media
 * metadata utilities and a schedulers provider. Providers are stored in the constructor and
 * resolved only inside get(). get() then passes the resolved values to newInstance, so each call
 * produces a fresh service. PostingDraftControllerImpl_Factory and
 * PostingServiceSessionImpl_Factory both take a PostPublishingService provider, which ties this
 * service into the draft and session paths.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingNetworkInteractor;
import com.gartatro.android.common.media.MediaMetaDataUtils;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPublishingServiceImpl_Factory implements Factory<PostPublishingServiceImpl> {
  /**
   * Same repository type as the one the draft controller, session and media management factories
   * use, so they can share one database source if the provider is scoped.
   */
  private final Provider<PostingServiceDbRepository> dbRepositoryProvider;

  private final Provider<PostingNetworkInteractor> networkInteractorProvider;

  /**
   * Typed as the MediaManagementService interface rather than the implementation, so the instance
   * injected here depends on how that interface is bound.
   */
  private final Provider<MediaManagementService> mediaManagementServiceProvider;

  private final Provider<PostingServiceMediaStorageRepository> mediaStorageRepositoryProvider;

  private final Provider<MediaMetaDataUtils> mediaMetaDataUtilsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostPublishingServiceImpl_Factory(Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostingNetworkInteractor> networkInteractorProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<PostingServiceMediaStorageRepository> mediaStorageRepositoryProvider,
      Provider<MediaMetaDataUtils> mediaMetaDataUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagementServiceProvider = mediaManagementServiceProvider;
    this.mediaStorageRepositoryProvider = mediaStorageRepositoryProvider;
    this.mediaMetaDataUtilsProvider = mediaMetaDataUtilsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostPublishingServiceImpl get() {
    // Providers are queried left to right in constructor order. If MediaManagementService depends
    // on anything that throws, the failure surfaces here before the remaining providers are
    // touched.
    return newInstance(dbRepositoryProvider.get(), networkInteractorProvider.get(), mediaManagementServiceProvider.get(), mediaStorageRepositoryProvider.get(), mediaMetaDataUtilsProvider.get(), schedulersProvider.get());
  }

  public static PostPublishingServiceImpl_Factory create(
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostingNetworkInteractor> networkInteractorProvider,
      Provider<MediaManagementService> mediaManagementServiceProvider,
      Provider<PostingServiceMediaStorageRepository> mediaStorageRepositoryProvider,
      Provider<MediaMetaDataUtils> mediaMetaDataUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostPublishingServiceImpl_Factory(dbRepositoryProvider, networkInteractorProvider, mediaManagementServiceProvider, mediaStorageRepositoryProvider, mediaMetaDataUtilsProvider, schedulersProvider);
  }

  /**
   * A direct construction path for callers that already hold the six dependencies. Arguments must
   * follow the same order as the PostPublishingServiceImpl constructor.
   */
  public static PostPublishingServiceImpl newInstance(PostingServiceDbRepository dbRepository,
      PostingNetworkInteractor networkInteractor,
      MediaManagementService mediaManagementService,
      PostingServiceMediaStorageRepository mediaStorageRepository,
      MediaMetaDataUtils mediaMetaDataUtils, SchedulersProvider schedulersProvider) {
    return new PostPublishingServiceImpl(dbRepository, networkInteractor, mediaManagementService, mediaStorageRepository, mediaMetaDataUtils, schedulersProvider);
  }
}
