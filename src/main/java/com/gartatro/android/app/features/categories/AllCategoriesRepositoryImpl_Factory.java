/*
 * Supplies AllCategoriesRepositoryImpl instances under Dagger's Factory contract, each built
 * around a CategoriesAPI taken from an injected Provider.
 */
package com.gartatro.android.app.features.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCategoriesRepositoryImpl_Factory implements Factory<AllCategoriesRepositoryImpl> {
  private final Provider<CategoriesAPI> serviceProvider;

  public AllCategoriesRepositoryImpl_Factory(Provider<CategoriesAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves the CategoriesAPI provider on each call and builds a new repository with new, so
   * every get returns a distinct repository object.
   */
  @Override
  public AllCategoriesRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AllCategoriesRepositoryImpl_Factory create(
      Provider<CategoriesAPI> serviceProvider) {
    return new AllCategoriesRepositoryImpl_Factory(serviceProvider);
  }

  public static AllCategoriesRepositoryImpl newInstance(CategoriesAPI service) {
    return new AllCategoriesRepositoryImpl(service);
  }
}
