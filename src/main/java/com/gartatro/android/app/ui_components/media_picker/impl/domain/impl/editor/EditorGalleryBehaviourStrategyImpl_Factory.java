/*
 * Builds EditorGalleryBehaviourStrategyImpl from a MediaPickerConfig.MediaEditorConfig passed at
 * call time. It keeps no state or injected dependencies, so get only forwards the config to
 * newInstance. create returns a fresh factory each time.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;

public final class EditorGalleryBehaviourStrategyImpl_Factory {
  public EditorGalleryBehaviourStrategyImpl_Factory() {
  }

  public EditorGalleryBehaviourStrategyImpl get(MediaPickerConfig.MediaEditorConfig config) {
    return newInstance(config);
  }

  public static EditorGalleryBehaviourStrategyImpl_Factory create() {
    return new EditorGalleryBehaviourStrategyImpl_Factory();
  }

  public static EditorGalleryBehaviourStrategyImpl newInstance(MediaPickerConfig.MediaEditorConfig config) {
    return new EditorGalleryBehaviourStrategyImpl(config);
  }
}
