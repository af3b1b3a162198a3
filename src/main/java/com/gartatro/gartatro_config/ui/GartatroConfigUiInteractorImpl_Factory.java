/*
 * Supplies GartatroConfigUiInteractorImpl, which takes no dependencies. Each get() returns a new
 * instance, while create() always returns the one shared factory held in InstanceHolder, which is
 * created on first use.
 */
package com.gartatro.gartatro_config.ui;

import dagger.internal.Factory;

public final class GartatroConfigUiInteractorImpl_Factory implements Factory<GartatroConfigUiInteractorImpl> {
  @Override
  public GartatroConfigUiInteractorImpl get() {
    return newInstance();
  }

  public static GartatroConfigUiInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GartatroConfigUiInteractorImpl newInstance() {
    return new GartatroConfigUiInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final GartatroConfigUiInteractorImpl_Factory INSTANCE = new GartatroConfigUiInteractorImpl_Factory();
  }
}
