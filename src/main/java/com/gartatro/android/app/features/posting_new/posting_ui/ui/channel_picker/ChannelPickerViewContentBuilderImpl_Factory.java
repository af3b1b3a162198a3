/*
 * Supplies ChannelPickerViewContentBuilderImpl objects to dependency injection. The builder takes
 * no dependencies, so create() hands every caller one shared factory, while each get() still
 * builds a new builder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker;

import dagger.internal.Factory;

public final class ChannelPickerViewContentBuilderImpl_Factory implements Factory<ChannelPickerViewContentBuilderImpl> {
  @Override
  public ChannelPickerViewContentBuilderImpl get() {
    return newInstance();
  }

  public static ChannelPickerViewContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelPickerViewContentBuilderImpl newInstance() {
    return new ChannelPickerViewContentBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating this factory until create() first touches InstanceHolder,
     * and class initialization makes that happen once.
     */
    private static final ChannelPickerViewContentBuilderImpl_Factory INSTANCE = new ChannelPickerViewContentBuilderImpl_Factory();
  }
}
