/*
 * Supplies ChannelPickerDataReducerImpl, which needs no dependencies, through one lazily created
 * shared factory. Its get() still builds a new reducer on each call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain;

import dagger.internal.Factory;

public final class ChannelPickerDataReducerImpl_Factory implements Factory<ChannelPickerDataReducerImpl> {
  @Override
  public ChannelPickerDataReducerImpl get() {
    // Returns a distinct reducer every time it is called.
    return newInstance();
  }

  public static ChannelPickerDataReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelPickerDataReducerImpl newInstance() {
    return new ChannelPickerDataReducerImpl();
  }

  private static final class InstanceHolder {
    private static final ChannelPickerDataReducerImpl_Factory INSTANCE = new ChannelPickerDataReducerImpl_Factory();
  }
}
