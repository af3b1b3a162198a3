/*
 * Supplies a MediaScaleViewImpl, created outside the injection graph, with its gesture detector,
 * aspect ratio selector, media effects applicator and trim info adapter. injectMembers pulls one
 * value from each of the four providers and writes it straight into the matching field through a
 * static helper. The view's fields must therefore be non-private, and they remain unset until
 * injection runs. The static helpers also allow assigning a single field without a full injector.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetector;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfoAdapter;
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<MediaScaleViewImpl> create(
      Provider<GestureDetector> gestureDetectorProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<TrimInfoAdapter> trimInfoAdapterProvider) {
    return new MediaScaleViewImpl_MembersInjector(gestureDetectorProvider, aspectRatioSelectorProvider, mediaEffectsApplicatorProvider, trimInfoAdapterProvider);
  }

  @Override
  public void injectMembers(MediaScaleViewImpl instance) {
    // Fields are assigned in this order: gesture detector, aspect ratio selector, effects
    // applicator, trim adapter. If a provider throws, the fields before it are already set and the
    // ones after it stay unassigned.
    injectGestureDetector(instance, gestureDetectorProvider.get());
    injectAspectRatioSelector(instance, aspectRatioSelectorProvider.get());
    injectMediaEffectsApplicator(instance, mediaEffectsApplicatorProvider.get());
    injectTrimInfoAdapter(instance, trimInfoAdapterProvider.get());
  }

  /**
   * Each static helper is a plain field write with no null check, so passing null clears that
   * dependency on the view.
   */
  public static void injectGestureDetector(MediaScaleViewImpl instance,
      GestureDetector gestureDetector) {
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
