/*
 * Supplies CategoriesContentBuilderImpl objects without any inputs: create() hands back one shared
 * factory kept in a nested holder class, and every get() builds a brand-new builder through
 * newInstance().
 */
package com.gartatro.android.app.features.explore.filtercategories;

import dagger.internal.Factory;

public final class CategoriesContentBuilderImpl_Factory implements Factory<CategoriesContentBuilderImpl> {
  @Override
  public CategoriesContentBuilderImpl get() {
    return newInstance();
  }

  public static CategoriesContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesContentBuilderImpl newInstance() {
    return new CategoriesContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final CategoriesContentBuilderImpl_Factory INSTANCE = new CategoriesContentBuilderImpl_Factory();
  }
}
