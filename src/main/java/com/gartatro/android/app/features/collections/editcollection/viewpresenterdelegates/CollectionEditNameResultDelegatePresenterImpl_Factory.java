/*
 * Gives Dagger a new CollectionEditNameResultDelegatePresenterImpl, which takes no dependencies,
 * from a factory object kept as one shared instance.
 */
package com.gartatro.android.app.features.collections.editcollection.viewpresenterdelegates;

import dagger.internal.Factory;

public final class CollectionEditNameResultDelegatePresenterImpl_Factory implements Factory<CollectionEditNameResultDelegatePresenterImpl> {
  @Override
  public CollectionEditNameResultDelegatePresenterImpl get() {
    return newInstance();
  }

  public static CollectionEditNameResultDelegatePresenterImpl_Factory create() {
    // Returns the shared factory from the nested holder class. The JVM initializes that class only
    // on first access and runs the initialization once, even when several threads call create.
    return InstanceHolder.INSTANCE;
  }

  public static CollectionEditNameResultDelegatePresenterImpl newInstance() {
    return new CollectionEditNameResultDelegatePresenterImpl();
  }

  private static final class InstanceHolder {
    private static final CollectionEditNameResultDelegatePresenterImpl_Factory INSTANCE = new CollectionEditNameResultDelegatePresenterImpl_Factory();
  }
}
