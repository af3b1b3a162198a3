/*
 * Supplies GroupMomentHistoryCommandsBuilderImpl instances. get reads a
 * GroupMomentHistoryCommandsFactory from the held provider and passes it to newInstance, which
 * calls the builder constructor.
 */
package com.gartatro.android.app.features.storyhistory.group.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMomentHistoryCommandsBuilderImpl_Factory implements Factory<GroupMomentHistoryCommandsBuilderImpl> {
  private final Provider<GroupMomentHistoryCommandsFactory> groupMomentHistoryCommandsFactoryProvider;

  public GroupMomentHistoryCommandsBuilderImpl_Factory(
      Provider<GroupMomentHistoryCommandsFactory> groupMomentHistoryCommandsFactoryProvider) {
    this.groupMomentHistoryCommandsFactoryProvider = groupMomentHistoryCommandsFactoryProvider;
  }

  // A new builder is made on each call; whether builders share one commands factory depends on how
  // the provider is scoped.
  @Override
  public GroupMomentHistoryCommandsBuilderImpl get() {
    return newInstance(groupMomentHistoryCommandsFactoryProvider.get());
  }

  public static GroupMomentHistoryCommandsBuilderImpl_Factory create(
      Provider<GroupMomentHistoryCommandsFactory> groupMomentHistoryCommandsFactoryProvider) {
    return new GroupMomentHistoryCommandsBuilderImpl_Factory(groupMomentHistoryCommandsFactoryProvider);
  }

  // Direct construction path for callers that already hold a commands factory, skipping the
  // provider.
  public static GroupMomentHistoryCommandsBuilderImpl newInstance(
      GroupMomentHistoryCommandsFactory groupMomentHistoryCommandsFactory) {
    return new GroupMomentHistoryCommandsBuilderImpl(groupMomentHistoryCommandsFactory);
  }
}
