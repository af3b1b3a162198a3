/*
 * Supplies LocationSearchListViewContentBuilderImpl objects, which take no dependencies. One
 * shared factory object serves all requests, but each get constructs a new builder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search;

import dagger.internal.Factory;

public final class LocationSearchListViewContentBuilderImpl_Factory implements Factory<LocationSearchListViewContentBuilderImpl> {
  @Override
  public LocationSearchListViewContentBuilderImpl get() {
    return newInstance();
  }

  public static LocationSearchListViewContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSearchListViewContentBuilderImpl newInstance() {
    return new LocationSearchListViewContentBuilderImpl();
  }

  /**
   * Holder idiom: the nested class is initialised on first access to INSTANCE, so the shared
   * factory is created lazily and safely across threads by class initialisation.
   */
  private static final class InstanceHolder {
    private static final LocationSearchListViewContentBuilderImpl_Factory INSTANCE = new LocationSearchListViewContentBuilderImpl_Factory();
  }
}
