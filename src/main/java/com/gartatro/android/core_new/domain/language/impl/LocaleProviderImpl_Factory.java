/*
 * Supplies LocaleProviderImpl objects that need no dependencies: create() returns the single
 * factory held in InstanceHolder, and each get() call yields a new LocaleProviderImpl through
 * newInstance().
 */
package com.gartatro.android.core_new.domain.language.impl;

import dagger.internal.Factory;

public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  @Override
  public LocaleProviderImpl get() {
    return newInstance();
  }

  public static LocaleProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleProviderImpl newInstance() {
    return new LocaleProviderImpl();
  }

  private static final class InstanceHolder {
    private static final LocaleProviderImpl_Factory INSTANCE = new LocaleProviderImpl_Factory();
  }
}
