/*
 * Builds CameraGalleryBehaviourStrategyImpl from a MediaPickerConfig.CameraConfig passed at call
 * time. It holds no state and injects nothing else, so get just forwards the config to
 * newInstance. create returns a new factory on each call.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;

public final class CameraGalleryBehaviourStrategyImpl_Factory {
  public CameraGalleryBehaviourStrategyImpl_Factory() {
  }

  public CameraGalleryBehaviourStrategyImpl get(MediaPickerConfig.CameraConfig config) {
    return newInstance(config);
  }

  public static CameraGalleryBehaviourStrategyImpl_Factory create() {
    return new CameraGalleryBehaviourStrategyImpl_Factory();
  }

  public static CameraGalleryBehaviourStrategyImpl newInstance(MediaPickerConfig.CameraConfig config) {
    return new CameraGalleryBehaviourStrategyImpl(config);
  }
}
