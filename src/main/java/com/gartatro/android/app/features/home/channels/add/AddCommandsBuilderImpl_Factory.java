/*
 * Supplies AddCommandsBuilderImpl objects through Dagger's Factory interface; it has no
 * dependencies, so create() returns one shared factory while each get() builds a new object.
 */
package com.gartatro.android.app.features.home.channels.add;

import dagger.internal.Factory;

public final class AddCommandsBuilderImpl_Factory implements Factory<AddCommandsBuilderImpl> {
  @Override
  public AddCommandsBuilderImpl get() {
    return newInstance();
  }

  public static AddCommandsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCommandsBuilderImpl newInstance() {
    return new AddCommandsBuilderImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays building this shared factory until create() first reads it,
     * and class loading makes that happen only once.
     */
    private static final AddCommandsBuilderImpl_Factory INSTANCE = new AddCommandsBuilderImpl_Factory();
  }
}
