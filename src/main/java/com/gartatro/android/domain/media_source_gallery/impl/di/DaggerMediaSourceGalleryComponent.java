/*
 * Wires the media source gallery object graph from a MediaSourceGalleryDependencies supplied
 * through Builder. The constructor runs initialize once to chain the providers. Context and
 * permission data come from the dependencies, the repositories are built from the Context, the
 * interactor combines these, and the processor takes the interactor and the URI repository. The
 * interactor and the processor are memoized per component instance; the repositories and the
 * observer have no caching of their own.
 */
package com.gartatro.android.domain.media_source_gallery.impl.di;

import android.content.Context;

import com.gartatro.android.common.permissions.PermissionRequestManagerProvider;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryDependencies;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryProcessor;
import com.gartatro.android.domain.media_source_gallery.impl.MediaSourceGalleryProcessorImpl;
import com.gartatro.android.domain.media_source_gallery.impl.MediaSourceGalleryProcessorImpl_Factory;
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GalleryContentObserverImpl_Factory;
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GalleryMediaRepositoryImpl;
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GalleryMediaRepositoryImpl_Factory;
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GetMediaByUriRepositoryImpl;
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GetMediaByUriRepositoryImpl_Factory;
import com.gartatro.android.domain.media_source_gallery.impl.domain.impl.MediaSourceGalleryInteractorImpl;
import com.gartatro.android.domain.media_source_gallery.impl.domain.impl.MediaSourceGalleryInteractorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMediaSourceGalleryComponent extends MediaSourceGalleryComponent {
  /**
   * Shared by both repository factories and the interactor; each get reads the Context from the
   * dependencies again.
   */
  private Provider<Context> getContextProvider;

  private Provider<GalleryMediaRepositoryImpl> galleryMediaRepositoryImplProvider;

  private Provider<PermissionRequestManagerProvider> getPermissionRequestManagerProvider;

  private Provider<MediaSourceGalleryInteractorImpl> mediaSourceGalleryInteractorImplProvider;

  private Provider<GetMediaByUriRepositoryImpl> getMediaByUriRepositoryImplProvider;

  private Provider<MediaSourceGalleryProcessorImpl> mediaSourceGalleryProcessorImplProvider;

  private final DaggerMediaSourceGalleryComponent mediaSourceGalleryComponent = this;

  private DaggerMediaSourceGalleryComponent(MediaSourceGalleryDependencies mediaSourceGalleryDependencies) {

    initialize(mediaSourceGalleryDependencies);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call keeps the provider object it receives, so a provider must be
   * assigned before it is passed on, or the factory would hold null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final MediaSourceGalleryDependencies mediaSourceGalleryDependencies) {
    this.getContextProvider = new ContextProvider(mediaSourceGalleryDependencies);
    this.galleryMediaRepositoryImplProvider = GalleryMediaRepositoryImpl_Factory.create(getContextProvider);
    this.getPermissionRequestManagerProvider = new PermissionRequestManagerProviderProvider(mediaSourceGalleryDependencies);
    // DoubleCheck memoizes the interactor, so this component builds it at most once, even when
    // called from several threads at the same time.
    this.mediaSourceGalleryInteractorImplProvider = DoubleCheck.provider(MediaSourceGalleryInteractorImpl_Factory.create(getContextProvider, (Provider) GalleryContentObserverImpl_Factory.create(), (Provider) galleryMediaRepositoryImplProvider, getPermissionRequestManagerProvider));
    this.getMediaByUriRepositoryImplProvider = GetMediaByUriRepositoryImpl_Factory.create(getContextProvider);
    // Provider generics are invariant, so Impl-typed providers need the raw casts to fit the
    // interface-typed parameters. Because the processor is memoized, the URI repository is
    // requested only once, when the processor is first built.
    this.mediaSourceGalleryProcessorImplProvider = DoubleCheck.provider(MediaSourceGalleryProcessorImpl_Factory.create((Provider) mediaSourceGalleryInteractorImplProvider, (Provider) getMediaByUriRepositoryImplProvider));
  }

  /**
   * Returns the same processor on every call to this component; a second component built from the
   * same dependencies yields a separate processor and a separate interactor.
   */
  @Override
  public MediaSourceGalleryProcessor getMediaSourceGalleryProcessor() {
    return mediaSourceGalleryProcessorImplProvider.get();
  }

  /**
   * Adapts the dependencies' getContext to a Provider; it calls getContext on every get and throws
   * NullPointerException if the result is null.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final MediaSourceGalleryDependencies mediaSourceGalleryDependencies;

    ContextProvider(MediaSourceGalleryDependencies mediaSourceGalleryDependencies) {
      this.mediaSourceGalleryDependencies = mediaSourceGalleryDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mediaSourceGalleryDependencies.getContext());
    }
  }

  /**
   * Same adapter for the permission request manager provider, which only the interactor factory
   * receives.
   */
  private static final class PermissionRequestManagerProviderProvider implements Provider<PermissionRequestManagerProvider> {
    private final MediaSourceGalleryDependencies mediaSourceGalleryDependencies;

    PermissionRequestManagerProviderProvider(MediaSourceGalleryDependencies mediaSourceGalleryDependencies) {
      this.mediaSourceGalleryDependencies = mediaSourceGalleryDependencies;
    }

    @Override
    public PermissionRequestManagerProvider get() {
      return Preconditions.checkNotNullFromComponent(mediaSourceGalleryDependencies.getPermissionRequestManagerProvider());
    }
  }

  public static final class Builder {
    private MediaSourceGalleryDependencies mediaSourceGalleryDependencies;

    private Builder() {
    }

    public Builder mediaSourceGalleryDependencies(
        MediaSourceGalleryDependencies mediaSourceGalleryDependencies) {
      this.mediaSourceGalleryDependencies = Preconditions.checkNotNull(mediaSourceGalleryDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if the dependencies were never set; the setter already rejects
     * null, so any stored value is non-null.
     */
    public MediaSourceGalleryComponent build() {
      Preconditions.checkBuilderRequirement(mediaSourceGalleryDependencies, MediaSourceGalleryDependencies.class);
      return new DaggerMediaSourceGalleryComponent(mediaSourceGalleryDependencies);
    }
  }
}
