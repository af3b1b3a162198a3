/*
 * Builds SelectorGalleryBehaviourStrategyImpl from a MediaPickerConfig.GallerySelectorConfig given
 * at call time, together with an injected MediaSourceGalleryInteractor. The factory stores only
 * the Provider for that interactor. get resolves it on each call and hands both values to
 * newInstance. It is exposed through SelectorGalleryBehaviourStrategyImpl_Factory_Impl.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;

import javax.inject.Provider;

public final class SelectorGalleryBehaviourStrategyImpl_Factory {
  private final Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider;

  public SelectorGalleryBehaviourStrategyImpl_Factory(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider) {
    this.mediaSourceGalleryInteractorProvider = mediaSourceGalleryInteractorProvider;
  }

  /**
   * The interactor is fetched per call rather than at construction, so each new strategy gets
   * whatever the Provider returns at that moment.
   */
  public SelectorGalleryBehaviourStrategyImpl get(MediaPickerConfig.GallerySelectorConfig config) {
    return newInstance(config, mediaSourceGalleryInteractorProvider.get());
  }

  public static SelectorGalleryBehaviourStrategyImpl_Factory create(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider) {
    return new SelectorGalleryBehaviourStrategyImpl_Factory(mediaSourceGalleryInteractorProvider);
  }

  public static SelectorGalleryBehaviourStrategyImpl newInstance(MediaPickerConfig.GallerySelectorConfig config,
      MediaSourceGalleryInteractor mediaSourceGalleryInteractor) {
    return new SelectorGalleryBehaviourStrategyImpl(config, mediaSourceGalleryInteractor);
  }
}
