/*
 * Supplies VideoCreatorImpl through Dagger. The class needs no dependencies, so create hands out
 * one lazily built factory, and get makes a new creator on each call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator;

import dagger.internal.Factory;

public final class VideoCreatorImpl_Factory implements Factory<VideoCreatorImpl> {
  @Override
  public VideoCreatorImpl get() {
    return newInstance();
  }

  public static VideoCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCreatorImpl newInstance() {
    return new VideoCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final VideoCreatorImpl_Factory INSTANCE = new VideoCreatorImpl_Factory();
  }
}
