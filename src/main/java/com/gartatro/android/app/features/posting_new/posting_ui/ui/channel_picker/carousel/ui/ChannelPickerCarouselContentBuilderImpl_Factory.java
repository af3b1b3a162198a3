/*
 * Supplies ChannelPickerCarouselContentBuilderImpl objects, which need no dependencies. create()
 * hands out one shared factory, and get() constructs a new builder each time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui;

import dagger.internal.Factory;

public final class ChannelPickerCarouselContentBuilderImpl_Factory implements Factory<ChannelPickerCarouselContentBuilderImpl> {
  @Override
  public ChannelPickerCarouselContentBuilderImpl get() {
    return newInstance();
  }

  public static ChannelPickerCarouselContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelPickerCarouselContentBuilderImpl newInstance() {
    return new ChannelPickerCarouselContentBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers creating this factory until the first create() call, and class
     * initialization makes that creation happen exactly once.
     */
    private static final ChannelPickerCarouselContentBuilderImpl_Factory INSTANCE = new ChannelPickerCarouselContentBuilderImpl_Factory();
  }
}
