/*
 * Supplies PotentialGroupMembersActionBuilderImpl objects to Dagger. The builder takes no
 * dependencies, so one shared factory serves every request, and each get call still returns a new
 * builder.
 */
package com.gartatro.android.app.features.groups.groupmembers.actions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PotentialGroupMembersActionBuilderImpl_Factory implements Factory<PotentialGroupMembersActionBuilderImpl> {
  @Override
  public PotentialGroupMembersActionBuilderImpl get() {
    return newInstance();
  }

  public static PotentialGroupMembersActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PotentialGroupMembersActionBuilderImpl newInstance() {
    return new PotentialGroupMembersActionBuilderImpl();
  }

  // The shared factory is created only when create first touches this holder, through the JVM's
  // one-time class initialization.
  private static final class InstanceHolder {
    private static final PotentialGroupMembersActionBuilderImpl_Factory INSTANCE = new PotentialGroupMembersActionBuilderImpl_Factory();
  }
}
