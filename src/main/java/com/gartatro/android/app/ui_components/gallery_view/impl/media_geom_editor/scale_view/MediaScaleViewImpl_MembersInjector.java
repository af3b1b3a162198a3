/*
 * Fills four injectable fields of an already constructed MediaScaleViewImpl from Dagger providers:
 * the gesture detector, the aspect ratio selector, the media effects applicator and the trim info
 * adapter. injectMembers asks each provider for a value and writes it through the matching static
 * setter, always in the same fixed order. Each static setter can also be called on its own to set
 * a single field.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view;

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetector;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfoAdapter;
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers and keeps no reference to any view, so one injector can serve many
 * views.
 */
public final class MediaScaleViewImpl_MembersInjector implements MembersInjector<MediaScaleViewImpl> {
  private final Provider<GestureDetector> gestureDetectorProvider;

  private final Provider<AspectRatioSelector> aspectRatioSelectorProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<TrimInfoAdapter> trimInfoAdapterProvider;

  public MediaScaleViewImpl_MembersInjector(Provider<GestureDetector> gestureDetectorProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<TrimInfoAdapter> trimInfoAdapterProvider) {
    this.gestureDetectorProvider = gestureDetectorProvider;
    this.aspectRatioSelectorProvider = aspectRatioSelectorProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.trimInfoAdapterProvider = trimInfoAdapterProvider;
  }

  public static MembersInjector<MediaScaleViewImpl> create(Provider<GestureDetector> gestureDetectorProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<TrimInfoAdapter> trimInfoAdapterProvider) {
    return new MediaScaleViewImpl_MembersInjector(gestureDetectorProvider, aspectRatioSelectorProvider, mediaEffectsApplicatorProvider, trimInfoAdapterProvider);
  }

  /**
   * Calls get on each provider once per injected instance, so unscoped bindings give every view
   * its own detector, selector, applicator and adapter. The fields are assigned directly, so they
   * must be non-private and visible from this package. They are only set once this method has run,
   * so code running in the view's constructor cannot rely on them.
   */
  @Override
  public void injectMembers(MediaScaleViewImpl instance) {
    injectGestureDetector(instance, gestureDetectorProvider.get());
    injectAspectRatioSelector(instance, aspectRatioSelectorProvider.get());
    injectMediaEffectsApplicator(instance, mediaEffectsApplicatorProvider.get());
    injectTrimInfoAdapter(instance, trimInfoAdapterProvider.get());
  }

  public static void injectGestureDetector(MediaScaleViewImpl instance,
      GestureDetector gestureDetector) {
    // The value is assigned without any null check, so a null argument is stored as is.
    instance.gestureDetector = gestureDetector;
  }

  public static void injectAspectRatioSelector(MediaScaleViewImpl instance,
      AspectRatioSelector aspectRatioSelector) {
    instance.aspectRatioSelector = aspectRatioSelector;
  }

  public static void injectMediaEffectsApplicator(MediaScaleViewImpl instance,
      MediaEffectsApplicator mediaEffectsApplicator) {
    instance.mediaEffectsApplicator = mediaEffectsApplicator;
  }

  public static void injectTrimInfoAdapter(MediaScaleViewImpl instance,
      TrimInfoAdapter trimInfoAdapter) {
    instance.trimInfoAdapter = trimInfoAdapter;
  }
}
