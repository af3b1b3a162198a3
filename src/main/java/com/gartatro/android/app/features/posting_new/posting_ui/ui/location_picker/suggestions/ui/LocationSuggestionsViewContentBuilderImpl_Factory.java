/*
 * Supplies LocationSuggestionsViewContentBuilderImpl objects with no dependencies. A single lazily
 * created factory is shared across requests, while every get builds a fresh builder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui;

import dagger.internal.Factory;

public final class LocationSuggestionsViewContentBuilderImpl_Factory implements Factory<LocationSuggestionsViewContentBuilderImpl> {
  @Override
  public LocationSuggestionsViewContentBuilderImpl get() {
    return newInstance();
  }

  public static LocationSuggestionsViewContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSuggestionsViewContentBuilderImpl newInstance() {
    return new LocationSuggestionsViewContentBuilderImpl();
  }

  /**
   * INSTANCE is created only when create first touches this nested class, relying on class
   * initialisation for lazy, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final LocationSuggestionsViewContentBuilderImpl_Factory INSTANCE = new LocationSuggestionsViewContentBuilderImpl_Factory();
  }
}
