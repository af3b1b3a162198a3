/*
 * Builds MediaManagementServiceImpl from four dependencies: a media processing service factory,
 * the posting database repository, the posting directory manager and a schedulers provider. The
 * instance holds only providers. get() resolves each one and passes the results to newInstance,
 * which calls the constructor, so every get() returns a new object. The public constructor and
 * create() are two equal ways to build this factory.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingDirectoryManager;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManagementServiceImpl_Factory implements Factory<MediaManagementServiceImpl> {
  /**
   * Supplies the MediaProcessingServiceFactory binding that
   * PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory provides elsewhere
   * in this package tree.
   */
  private final Provider<MediaProcessingServiceFactory> mediaProcessingServiceFactoryProvider;

  private final Provider<PostingServiceDbRepository> dbRepositoryProvider;

  private final Provider<PostingDirectoryManager> postingDirectoryManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaManagementServiceImpl_Factory(
      Provider<MediaProcessingServiceFactory> mediaProcessingServiceFactoryProvider,
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostingDirectoryManager> postingDirectoryManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.mediaProcessingServiceFactoryProvider = mediaProcessingServiceFactoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.postingDirectoryManagerProvider = postingDirectoryManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MediaManagementServiceImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. A provider that throws stops construction before the service exists.
    return newInstance(mediaProcessingServiceFactoryProvider.get(), dbRepositoryProvider.get(), postingDirectoryManagerProvider.get(), schedulersProvider.get());
  }

  public static MediaManagementServiceImpl_Factory create(
      Provider<MediaProcessingServiceFactory> mediaProcessingServiceFactoryProvider,
      Provider<PostingServiceDbRepository> dbRepositoryProvider,
      Provider<PostingDirectoryManager> postingDirectoryManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaManagementServiceImpl_Factory(mediaProcessingServiceFactoryProvider, dbRepositoryProvider, postingDirectoryManagerProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies skip the providers. The parameter order
   * must match the MediaManagementServiceImpl constructor.
   */
  public static MediaManagementServiceImpl newInstance(
      MediaProcessingServiceFactory mediaProcessingServiceFactory,
      PostingServiceDbRepository dbRepository, PostingDirectoryManager postingDirectoryManager,
      SchedulersProvider schedulersProvider) {
    return new MediaManagementServiceImpl(mediaProcessingServiceFactory, dbRepository, postingDirectoryManager, schedulersProvider);
  }
}
