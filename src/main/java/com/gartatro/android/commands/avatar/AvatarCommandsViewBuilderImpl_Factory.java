/*
 * Supplies AvatarCommandsViewBuilderImpl objects that take no inputs. Every create() returns the
 * same factory stored in a nested holder class, which the JVM initializes only on first use, and
 * each get() makes a new builder rather than a cached one.
 */
package com.gartatro.android.commands.avatar;

import dagger.internal.Factory;

public final class AvatarCommandsViewBuilderImpl_Factory implements Factory<AvatarCommandsViewBuilderImpl> {
  @Override
  public AvatarCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static AvatarCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarCommandsViewBuilderImpl newInstance() {
    return new AvatarCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final AvatarCommandsViewBuilderImpl_Factory INSTANCE = new AvatarCommandsViewBuilderImpl_Factory();
  }
}
