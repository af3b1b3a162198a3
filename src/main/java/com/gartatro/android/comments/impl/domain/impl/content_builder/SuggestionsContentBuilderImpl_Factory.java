/*
 * Supplies SuggestionsContentBuilderImpl objects to Dagger. The builder needs no dependencies, so
 * create hands back one shared factory.
 */
package com.gartatro.android.comments.impl.domain.impl.content_builder;

import dagger.internal.Factory;

public final class SuggestionsContentBuilderImpl_Factory implements Factory<SuggestionsContentBuilderImpl> {
  @Override
  public SuggestionsContentBuilderImpl get() {
    // Each get constructs a new builder, so sharing the factory does not make the builder itself
    // shared.
    return newInstance();
  }

  public static SuggestionsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsContentBuilderImpl newInstance() {
    return new SuggestionsContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final SuggestionsContentBuilderImpl_Factory INSTANCE = new SuggestionsContentBuilderImpl_Factory();
  }
}
