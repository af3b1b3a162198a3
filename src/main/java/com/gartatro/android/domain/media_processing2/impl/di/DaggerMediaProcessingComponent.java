/*
 * Wires the media processing graph from one MediaProcessingDependencies object. The Builder
 * requires that object, and the constructor stores it and sets up providers. getMediaProcessor
 * then assembles a MediaProcessorImpl from the Context and a shared MediaProcessingInteractorImpl.
 * build fails if the dependencies were never set.
 */
package com.gartatro.android.domain.media_processing2.impl.di;

import android.content.Context;

import com.gartatro.android.domain.media_processing2.MediaProcessingDependencies;
import com.gartatro.android.domain.media_processing2.impl.MediaProcessorImpl;
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl;
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl_Factory;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMediaProcessingComponent extends MediaProcessingComponent {
  private final MediaProcessingDependencies mediaProcessingDependencies;

  private final DaggerMediaProcessingComponent mediaProcessingComponent;

  private Provider<Context> getContextProvider;

  private Provider<MediaProcessingInteractorImpl> mediaProcessingInteractorImplProvider;

  private DaggerMediaProcessingComponent(
      MediaProcessingDependencies mediaProcessingDependenciesParam) {
    this.mediaProcessingComponent = this;
    this.mediaProcessingDependencies = mediaProcessingDependenciesParam;
    initialize(mediaProcessingDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaProcessorImpl mediaProcessorImpl() {
    // Each call yields a new MediaProcessorImpl. The interactor comes from a memoizing provider,
    // so every processor from this component shares one interactor. A null Context from the
    // dependencies raises an exception here.
    return new MediaProcessorImpl(Preconditions.checkNotNullFromComponent(mediaProcessingDependencies.getContext()),mediaProcessingInteractorImplProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MediaProcessingDependencies mediaProcessingDependenciesParam) {
    this.getContextProvider = new ContextProvider(mediaProcessingDependenciesParam);
    // DoubleCheck wraps the factory so the interactor is created once, on the first get, and the
    // same instance is returned afterwards. The Context is only read at that first creation.
    this.mediaProcessingInteractorImplProvider = DoubleCheck.provider(MediaProcessingInteractorImpl_Factory.create(getContextProvider));
  }

  @Override
  public MediaProcessor getMediaProcessor() {
    return mediaProcessorImpl();
  }

  public static final class Builder {
    private MediaProcessingDependencies mediaProcessingDependencies;

    private Builder() {
    }

    public Builder mediaProcessingDependencies(
        MediaProcessingDependencies mediaProcessingDependencies) {
      // Null is rejected immediately, so a missing dependency fails at this setter rather than
      // later during build or get.
      this.mediaProcessingDependencies = Preconditions.checkNotNull(mediaProcessingDependencies);
      return this;
    }

    public MediaProcessingComponent build() {
      // Throws if the setter was never called, since the graph would have nowhere to draw the
      // Context from.
      Preconditions.checkBuilderRequirement(mediaProcessingDependencies, MediaProcessingDependencies.class);
      return new DaggerMediaProcessingComponent(mediaProcessingDependencies);
    }
  }

  /**
   * Reads the Context from the dependencies on every get instead of caching it, and throws if that
   * Context is null.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final MediaProcessingDependencies mediaProcessingDependencies;

    ContextProvider(MediaProcessingDependencies mediaProcessingDependencies) {
      this.mediaProcessingDependencies = mediaProcessingDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mediaProcessingDependencies.getContext());
    }
  }
}
