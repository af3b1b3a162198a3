/*
 * Builds and wires the posting-service object graph from a single PostingServiceDependencies
 * instance, which supplies repositories, schedulers, analytics and media helpers. Callers get a
 * component through Builder, whose build step requires the dependencies to be set, and then call
 * getPostingServiceInteractor. The constructor runs initialize once, and initialize creates every
 * Provider in dependency order so that each later factory captures providers already assigned. Six
 * providers are wrapped in DoubleCheck. Within one component, the schedulers wrapper, media
 * management service, post publishing service, draft controller, posting analytics manager and
 * interactor are each built at most once and then shared, while the other providers build a new
 * object on every get().
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceDependencies;
import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingDirectoryManager;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingNetworkRepository;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceDbRepository;
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaManagementService;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaManagementServiceImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaManagementServiceImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceFactory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostPublishingService;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostPublishingServiceImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostPublishingServiceImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingAnalyticsManager;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingAnalyticsManagerImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingDraftControllerImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingDraftControllerImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingNetworkInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingNetworkInteractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceInteractorImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceInteractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionFactory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionImpl_Factory_Impl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractorImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractorImpl_Factory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProvider;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProviderImpl;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProviderImpl_Factory;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.media.MediaMetaDataUtils;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostingServiceComponent implements PostingServiceComponent {
  /**
   * Holds the media-processing factory wrapped as a MediaProcessingServiceImpl.Factory. The rest
   * of the graph reaches it only through provideMediaProcessingServiceFactoryProvider.
   */
  private Provider<MediaProcessingServiceImpl.Factory> factoryProvider;

  /**
   * Plays the same role as factoryProvider, but for PostingServiceSessionImpl.Factory, and feeds
   * providePostingServiceSessionFactoryProvider.
   */
  private Provider<PostingServiceSessionImpl.Factory> factoryProvider2;

  private Provider<AnalyticsManager> getAnalyticsManagerProvider;

  private Provider<AppContextProvider> getAppContextProvider;

  private Provider<AppStateMonitor> getAppStateMonitorProvider;

  private Provider<MediaMetaDataUtils> getMediaMetaDataUtilsProvider;

  private Provider<MediaProcessor> getMediaProcessorProvider;

  private Provider<PostingServiceMediaStorageRepository> getMediaStorageRepositoryProvider;

  private Provider<PostingDirectoryManager> getPostingDirectoryManagerProvider;

  private Provider<PostingNetworkRepository> getPostingNetworkRepositoryProvider;

  private Provider<PostingProcessServiceAnalyticManager> getPostingProcessServiceAnalyticManagerProvider;

  private Provider<PostingServiceDbRepository> getPostingServiceDbRepositoryProvider;

  /**
   * Raw scheduler provider taken from the dependencies. Unlike
   * providePostingServiceSchedulersProvider, it is handed directly to most services, and each
   * get() asks the dependencies again.
   */
  private Provider<SchedulersProvider> getSchedulerProvider;

  private Provider<MediaManagementServiceImpl> mediaManagementServiceImplProvider;

  /**
   * Kept as the concrete factory class, not as a Provider. Its only use is as the argument of
   * MediaProcessingServiceImpl_Factory_Impl.create; postingServiceSessionImplProvider is used the
   * same way.
   */
  private MediaProcessingServiceImpl_Factory mediaProcessingServiceImplProvider;

  private Provider<PostPublishingServiceImpl> postPublishingServiceImplProvider;

  private Provider<PostWithMediasWithStatusErrorParamsExtractorImpl> postWithMediasWithStatusErrorParamsExtractorImplProvider;

  private Provider<PostingAnalyticsManagerImpl> postingAnalyticsManagerImplProvider;

  private Provider<PostingDraftControllerImpl> postingDraftControllerImplProvider;

  private Provider<PostingNetworkInteractorImpl> postingNetworkInteractorImplProvider;

  private Provider<PostingServiceInteractorImpl> postingServiceInteractorImplProvider;

  private Provider<PostingServiceSchedulersProviderImpl> postingServiceSchedulersProviderImplProvider;

  private PostingServiceSessionImpl_Factory postingServiceSessionImplProvider;

  /**
   * Cached through DoubleCheck, so the first media management service built is the one given to
   * the publishing service, the session factory and the draft controller.
   */
  private Provider<MediaManagementService> provideMediaManagementServiceProvider;

  private Provider<MediaProcessingServiceFactory> provideMediaProcessingServiceFactoryProvider;

  private Provider<PostPublishingService> providePostPublishingServiceProvider;

  private Provider<PostingAnalyticsManager> providePostingAnalyticsManagerProvider;

  private Provider<PostingDraftController> providePostingDraftControllerProvider;

  private Provider<PostingServiceInteractor> providePostingServiceInteractorProvider;

  private Provider<PostingServiceSchedulersProvider> providePostingServiceSchedulersProvider;

  private Provider<PostingServiceSessionFactory> providePostingServiceSessionFactoryProvider;

  private final DaggerPostingServiceComponent postingServiceComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * dependencies object.
   */
  private DaggerPostingServiceComponent(PostingServiceDependencies postingServiceDependencies) {
    initialize(postingServiceDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call stores the provider references it receives, so
   * a field read before its own assignment would be captured as null and would fail only later, at
   * get(). The raw (Provider) casts exist because Java generics are invariant: a Provider of an
   * implementation is not a Provider of its interface, and the unchecked cast, silenced by the
   * annotation, lets one stand in for the other. Nothing in this method calls get(), so no service
   * is constructed until a provider is first asked for one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PostingServiceDependencies postingServiceDependencies) {
    this.getPostingServiceDbRepositoryProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingServiceDbRepository(postingServiceDependencies);
    // The scheduler adapter is assigned inside the argument so that the same instance is both
    // stored in getSchedulerProvider and wrapped by PostingServiceSchedulersProviderImpl. The
    // wrapper goes only to media processing, while the raw adapter goes to the other services.
    this.postingServiceSchedulersProviderImplProvider = PostingServiceSchedulersProviderImpl_Factory.create(getSchedulerProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getSchedulerProvider(postingServiceDependencies));
    // DoubleCheck gives one schedulers wrapper per component, reused each time a media processing
    // service is built.
    this.providePostingServiceSchedulersProvider = DoubleCheck.provider((Provider) postingServiceSchedulersProviderImplProvider);
    this.getMediaProcessorProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaProcessor(postingServiceDependencies);
    this.getPostingProcessServiceAnalyticManagerProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingProcessServiceAnalyticManager(postingServiceDependencies);
    // Media processing takes the cached schedulers wrapper, plus the media processor and the
    // process analytics manager from the dependencies.
    this.mediaProcessingServiceImplProvider = MediaProcessingServiceImpl_Factory.create(providePostingServiceSchedulersProvider, getMediaProcessorProvider, getPostingProcessServiceAnalyticManagerProvider);
    // Wraps the factory so that callers receive a MediaProcessingServiceImpl.Factory object rather
    // than finished service instances.
    this.factoryProvider = MediaProcessingServiceImpl_Factory_Impl.create(mediaProcessingServiceImplProvider);
    // Exposes that factory as the MediaProcessingServiceFactory interface, which is what media
    // management consumes.
    this.provideMediaProcessingServiceFactoryProvider = PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory.create((Provider) factoryProvider);
    this.getPostingDirectoryManagerProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingDirectoryManager(postingServiceDependencies);
    // Media management receives the processing factory rather than a processing service, so it can
    // create processing services itself. The database repository, directory manager and raw
    // schedulers come straight from the dependencies.
    this.mediaManagementServiceImplProvider = MediaManagementServiceImpl_Factory.create(provideMediaProcessingServiceFactoryProvider, getPostingServiceDbRepositoryProvider, getPostingDirectoryManagerProvider, getSchedulerProvider);
    // This caching is what makes the publishing service, the session factory and the draft
    // controller share one media management service.
    this.provideMediaManagementServiceProvider = DoubleCheck.provider((Provider) mediaManagementServiceImplProvider);
    this.getPostingNetworkRepositoryProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingNetworkRepository(postingServiceDependencies);
    this.getAppContextProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppContextProvider(postingServiceDependencies);
    this.postWithMediasWithStatusErrorParamsExtractorImplProvider = PostWithMediasWithStatusErrorParamsExtractorImpl_Factory.create(getAppContextProvider);
    // The network interactor is not cached. Its error-params extractor is built only from the app
    // context provider.
    this.postingNetworkInteractorImplProvider = PostingNetworkInteractorImpl_Factory.create(getPostingNetworkRepositoryProvider, getPostingProcessServiceAnalyticManagerProvider, (Provider) postWithMediasWithStatusErrorParamsExtractorImplProvider);
    this.getMediaStorageRepositoryProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaStorageRepository(postingServiceDependencies);
    this.getMediaMetaDataUtilsProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaMetaDataUtils(postingServiceDependencies);
    // The publishing service combines the database repository, the network interactor, the shared
    // media management service, the media storage repository, the metadata utils and the raw
    // schedulers.
    this.postPublishingServiceImplProvider = PostPublishingServiceImpl_Factory.create(getPostingServiceDbRepositoryProvider, (Provider) postingNetworkInteractorImplProvider, provideMediaManagementServiceProvider, getMediaStorageRepositoryProvider, getMediaMetaDataUtilsProvider, getSchedulerProvider);
    // Cached, so there is one publishing service per component, shared by the session factory and
    // the draft controller.
    this.providePostPublishingServiceProvider = DoubleCheck.provider((Provider) postPublishingServiceImplProvider);
    // Sessions read the cached media management and publishing providers, so every session built
    // through this factory works on the same two instances.
    this.postingServiceSessionImplProvider = PostingServiceSessionImpl_Factory.create(getPostingServiceDbRepositoryProvider, provideMediaManagementServiceProvider, (Provider) providePostPublishingServiceProvider, getSchedulerProvider);
    // Wraps the session factory the same way as the media-processing one, yielding a
    // PostingServiceSessionImpl.Factory object.
    this.factoryProvider2 = PostingServiceSessionImpl_Factory_Impl.create(postingServiceSessionImplProvider);
    // Exposes that factory as the PostingServiceSessionFactory interface that the interactor
    // takes.
    this.providePostingServiceSessionFactoryProvider = PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory.create((Provider) factoryProvider2);
    // The draft controller also shares the cached publishing and media management services.
    this.postingDraftControllerImplProvider = PostingDraftControllerImpl_Factory.create(getPostingServiceDbRepositoryProvider, providePostPublishingServiceProvider, provideMediaManagementServiceProvider, getSchedulerProvider);
    // DoubleCheck keeps a single draft controller, which both the posting analytics manager and
    // the interactor receive.
    this.providePostingDraftControllerProvider = DoubleCheck.provider((Provider) postingDraftControllerImplProvider);
    this.getAnalyticsManagerProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAnalyticsManager(postingServiceDependencies);
    this.getAppStateMonitorProvider = new com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppStateMonitor(postingServiceDependencies);
    // Analytics gets the draft controller through the cached provider, so it holds the same
    // controller instance the interactor later holds.
    this.postingAnalyticsManagerImplProvider = PostingAnalyticsManagerImpl_Factory.create(getAnalyticsManagerProvider, getAppStateMonitorProvider, (Provider) providePostingDraftControllerProvider, getSchedulerProvider);
    this.providePostingAnalyticsManagerProvider = DoubleCheck.provider((Provider) postingAnalyticsManagerImplProvider);
    // The interactor is the root of the graph: through its three inputs it pulls in, transitively,
    // every other provider set up above.
    this.postingServiceInteractorImplProvider = PostingServiceInteractorImpl_Factory.create(providePostingServiceSessionFactoryProvider, providePostingDraftControllerProvider, providePostingAnalyticsManagerProvider);
    // Cached, so repeated getPostingServiceInteractor calls return the same interactor.
    this.providePostingServiceInteractorProvider = DoubleCheck.provider((Provider) postingServiceInteractorImplProvider);
  }

  /**
   * The first call builds the whole graph behind the interactor, and later calls return the cached
   * one. If any dependency method returns null during that build, the matching adapter throws a
   * NullPointerException out of this call.
   */
  @Override
  public PostingServiceInteractor getPostingServiceInteractor() {
    return providePostingServiceInteractorProvider.get();
  }

  /**
   * Adapts PostingServiceDependencies.getAnalyticsManager to a Provider. The method is called on
   * every get() with no caching, and checkNotNullFromComponent turns a null return into a
   * NullPointerException. The nested adapters below follow the same pattern, one dependency method
   * each. Only the posting analytics manager reads this one.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAnalyticsManager implements Provider<AnalyticsManager> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAnalyticsManager(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getAnalyticsManager());
    }
  }

  /**
   * Feeds only the error-params extractor that the network interactor uses.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppContextProvider implements Provider<AppContextProvider> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppContextProvider(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public AppContextProvider get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getAppContextProvider());
    }
  }

  /**
   * Read only by the posting analytics manager.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppStateMonitor implements Provider<AppStateMonitor> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getAppStateMonitor(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public AppStateMonitor get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getAppStateMonitor());
    }
  }

  /**
   * Read only by the publishing service.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaMetaDataUtils implements Provider<MediaMetaDataUtils> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaMetaDataUtils(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public MediaMetaDataUtils get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getMediaMetaDataUtils());
    }
  }

  /**
   * Read only when media processing services are built.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaProcessor implements Provider<MediaProcessor> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaProcessor(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public MediaProcessor get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getMediaProcessor());
    }
  }

  /**
   * Read only by the publishing service.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaStorageRepository implements Provider<PostingServiceMediaStorageRepository> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getMediaStorageRepository(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public PostingServiceMediaStorageRepository get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getMediaStorageRepository());
    }
  }

  /**
   * Read only by the media management service.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingDirectoryManager implements Provider<PostingDirectoryManager> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingDirectoryManager(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public PostingDirectoryManager get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getPostingDirectoryManager());
    }
  }

  /**
   * Read only by the network interactor.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingNetworkRepository implements Provider<PostingNetworkRepository> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingNetworkRepository(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public PostingNetworkRepository get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getPostingNetworkRepository());
    }
  }

  /**
   * Shared by the media processing services and the network interactor. Each get() asks the
   * dependencies again, so whether both see one instance is up to PostingServiceDependencies.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingProcessServiceAnalyticManager implements Provider<PostingProcessServiceAnalyticManager> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingProcessServiceAnalyticManager(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public PostingProcessServiceAnalyticManager get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getPostingProcessServiceAnalyticManager());
    }
  }

  /**
   * The most widely shared input: media management, publishing, sessions and the draft controller
   * all read it. Like the other adapters, it returns whatever the dependencies return on each
   * call.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingServiceDbRepository implements Provider<PostingServiceDbRepository> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getPostingServiceDbRepository(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public PostingServiceDbRepository get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getPostingServiceDbRepository());
    }
  }

  /**
   * Besides feeding the schedulers wrapper, this raw provider goes to media management,
   * publishing, sessions, the draft controller and the posting analytics manager.
   */
  private static final class com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getSchedulerProvider implements Provider<SchedulersProvider> {
    private final PostingServiceDependencies postingServiceDependencies;

    com_gartatro_android_app_features_posting_new_posting_service_PostingServiceDependencies_getSchedulerProvider(
        PostingServiceDependencies postingServiceDependencies) {
      this.postingServiceDependencies = postingServiceDependencies;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(postingServiceDependencies.getSchedulerProvider());
    }
  }

  /**
   * Collects the one required input. Each build call creates a separate component whose cached
   * services are not shared with any other component.
   */
  public static final class Builder {
    private PostingServiceDependencies postingServiceDependencies;

    private Builder() {
    }

    public Builder postingServiceDependencies(PostingServiceDependencies postingServiceDependencies) {
      // Rejects null right away with a NullPointerException, so a bad argument fails here rather
      // than at build.
      this.postingServiceDependencies = Preconditions.checkNotNull(postingServiceDependencies);
      return this;
    }

    public PostingServiceComponent build() {
      // Fails if the setter was never called, because the field starts as null.
      Preconditions.checkBuilderRequirement(postingServiceDependencies, PostingServiceDependencies.class);
      return new DaggerPostingServiceComponent(postingServiceDependencies);
    }
  }
}
