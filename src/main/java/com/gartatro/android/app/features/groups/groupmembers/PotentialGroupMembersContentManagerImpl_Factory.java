/*
 * Provides PotentialGroupMembersContentManagerImpl objects to Dagger. It stores a provider of
 * PotentialGroupMembersActionBuilder from create(), and each get() resolves one action builder and
 * passes it through newInstance() into the manager's constructor.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotentialGroupMembersContentManagerImpl_Factory implements Factory<PotentialGroupMembersContentManagerImpl> {
  private final Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider;

  public PotentialGroupMembersContentManagerImpl_Factory(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    this.actionBuilderProvider = actionBuilderProvider;
  }

  @Override
  public PotentialGroupMembersContentManagerImpl get() {
    // Runs the provider again on each call, so the action builder is resolved at the moment each
    // manager is built, not when this factory is created.
    return newInstance(actionBuilderProvider.get());
  }

  public static PotentialGroupMembersContentManagerImpl_Factory create(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    return new PotentialGroupMembersContentManagerImpl_Factory(actionBuilderProvider);
  }

  public static PotentialGroupMembersContentManagerImpl newInstance(
      PotentialGroupMembersActionBuilder actionBuilder) {
    return new PotentialGroupMembersContentManagerImpl(actionBuilder);
  }
}
