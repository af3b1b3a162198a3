/*
 * Builds MediaProcessingServiceImpl from a posting-specific schedulers provider, a MediaProcessor
 * and a PostingProcessServiceAnalyticManager. Unlike most classes here, it does not implement
 * Factory, so it is not itself a Provider. MediaProcessingServiceImpl_Factory_Impl wraps it and
 * calls get() each time its own create() runs. Every get() resolves the three providers anew and
 * constructs a separate instance.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager;
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostingServiceSchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;

import javax.inject.Provider;

public final class MediaProcessingServiceImpl_Factory {
  /**
   * Holds a PostingServiceSchedulersProvider, not the common SchedulersProvider that the other
   * factories in this package take.
   */
  private final Provider<PostingServiceSchedulersProvider> postingServiceSchedulersProvider;

  private final Provider<MediaProcessor> mediaProcessorProvider;

  private final Provider<PostingProcessServiceAnalyticManager> postingProcessServiceAnalyticManagerProvider;

  public MediaProcessingServiceImpl_Factory(
      Provider<PostingServiceSchedulersProvider> postingServiceSchedulersProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<PostingProcessServiceAnalyticManager> postingProcessServiceAnalyticManagerProvider) {
    this.postingServiceSchedulersProvider = postingServiceSchedulersProvider;
    this.mediaProcessorProvider = mediaProcessorProvider;
    this.postingProcessServiceAnalyticManagerProvider = postingProcessServiceAnalyticManagerProvider;
  }

  /**
   * Reached through MediaProcessingServiceImpl_Factory_Impl.create(). With no caching here, two
   * calls yield two distinct services.
   */
  public MediaProcessingServiceImpl get() {
    return newInstance(postingServiceSchedulersProvider.get(), mediaProcessorProvider.get(), postingProcessServiceAnalyticManagerProvider.get());
  }

  public static MediaProcessingServiceImpl_Factory create(
      Provider<PostingServiceSchedulersProvider> postingServiceSchedulersProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<PostingProcessServiceAnalyticManager> postingProcessServiceAnalyticManagerProvider) {
    return new MediaProcessingServiceImpl_Factory(postingServiceSchedulersProvider, mediaProcessorProvider, postingProcessServiceAnalyticManagerProvider);
  }

  /**
   * The argument order matches the MediaProcessingServiceImpl constructor: schedulers, processor,
   * then analytics.
   */
  public static MediaProcessingServiceImpl newInstance(
      PostingServiceSchedulersProvider postingServiceSchedulersProvider,
      MediaProcessor mediaProcessor,
      PostingProcessServiceAnalyticManager postingProcessServiceAnalyticManager) {
    return new MediaProcessingServiceImpl(postingServiceSchedulersProvider, mediaProcessor, postingProcessServiceAnalyticManager);
  }
}
