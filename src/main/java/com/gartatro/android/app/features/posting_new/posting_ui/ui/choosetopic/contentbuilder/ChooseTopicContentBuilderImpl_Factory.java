/*
 * Supplies ChooseTopicContentBuilderImpl, which needs no dependencies. get builds a new builder on
 * each call, and create always returns the one factory that InstanceHolder holds lazily until its
 * first use.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder;

import dagger.internal.Factory;

public final class ChooseTopicContentBuilderImpl_Factory implements Factory<ChooseTopicContentBuilderImpl> {
  @Override
  public ChooseTopicContentBuilderImpl get() {
    return newInstance();
  }

  public static ChooseTopicContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseTopicContentBuilderImpl newInstance() {
    return new ChooseTopicContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final ChooseTopicContentBuilderImpl_Factory INSTANCE = new ChooseTopicContentBuilderImpl_Factory();
  }
}
