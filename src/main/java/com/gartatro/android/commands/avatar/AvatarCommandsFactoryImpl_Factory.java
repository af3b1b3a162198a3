/*
 * Supplies AvatarCommandsFactoryImpl objects that need no dependencies. create() always returns
 * the one shared factory kept in a nested holder class, which is initialized on first access,
 * while get() builds a new AvatarCommandsFactoryImpl on each call.
 */
package com.gartatro.android.commands.avatar;

import dagger.internal.Factory;

public final class AvatarCommandsFactoryImpl_Factory implements Factory<AvatarCommandsFactoryImpl> {
  @Override
  public AvatarCommandsFactoryImpl get() {
    return newInstance();
  }

  public static AvatarCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarCommandsFactoryImpl newInstance() {
    return new AvatarCommandsFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final AvatarCommandsFactoryImpl_Factory INSTANCE = new AvatarCommandsFactoryImpl_Factory();
  }
}
