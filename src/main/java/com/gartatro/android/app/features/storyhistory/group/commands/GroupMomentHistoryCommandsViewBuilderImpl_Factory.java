/*
 * Supplies GroupMomentHistoryCommandsViewBuilderImpl, which takes no dependencies, so a single
 * stateless factory instance is shared by every caller of create.
 */
package com.gartatro.android.app.features.storyhistory.group.commands;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMomentHistoryCommandsViewBuilderImpl_Factory implements Factory<GroupMomentHistoryCommandsViewBuilderImpl> {
  // Still constructs a new view builder on every call; only the factory itself is shared.
  @Override
  public GroupMomentHistoryCommandsViewBuilderImpl get() {
    return newInstance();
  }

  // Returns the holder's single instance instead of a new factory; the holder class is
  // initialised, creating that instance, the first time INSTANCE is read.
  public static GroupMomentHistoryCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupMomentHistoryCommandsViewBuilderImpl newInstance() {
    return new GroupMomentHistoryCommandsViewBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final GroupMomentHistoryCommandsViewBuilderImpl_Factory INSTANCE = new GroupMomentHistoryCommandsViewBuilderImpl_Factory();
  }
}
