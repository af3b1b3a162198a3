/*
 * Supplies MediaPickerProcessorFactoryImpl to Dagger. Each get or newInstance call builds a new
 * instance with no arguments, so the objects it hands out are never shared.
 */
package com.gartatro.android.app.ui_components.media_picker.impl;

import dagger.internal.Factory;

public final class MediaPickerProcessorFactoryImpl_Factory
    implements Factory<MediaPickerProcessorFactoryImpl> {
  @Override
  public MediaPickerProcessorFactoryImpl get() {
    return newInstance();
  }

  public static MediaPickerProcessorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPickerProcessorFactoryImpl newInstance() {
    return new MediaPickerProcessorFactoryImpl();
  }

  /**
   * Holder class: the shared factory is created the first time create touches INSTANCE, through
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final MediaPickerProcessorFactoryImpl_Factory INSTANCE = new MediaPickerProcessorFactoryImpl_Factory();
  }
}
