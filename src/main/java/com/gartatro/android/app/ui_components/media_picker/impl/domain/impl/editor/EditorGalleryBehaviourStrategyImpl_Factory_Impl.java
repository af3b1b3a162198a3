/*
 * Implements EditorGalleryBehaviourStrategyImpl.Factory by forwarding each MediaEditorConfig to
 * EditorGalleryBehaviourStrategyImpl_Factory.get. The static create wraps one adapter in an
 * InstanceFactory, so every lookup through the returned Provider gives that same adapter and, in
 * turn, the same delegate.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditorGalleryBehaviourStrategyImpl_Factory_Impl implements EditorGalleryBehaviourStrategyImpl.Factory {
  private final EditorGalleryBehaviourStrategyImpl_Factory delegateFactory;

  EditorGalleryBehaviourStrategyImpl_Factory_Impl(
      EditorGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditorGalleryBehaviourStrategyImpl create(MediaPickerConfig.MediaEditorConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<EditorGalleryBehaviourStrategyImpl.Factory> create(
      EditorGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditorGalleryBehaviourStrategyImpl_Factory_Impl(delegateFactory));
  }
}
