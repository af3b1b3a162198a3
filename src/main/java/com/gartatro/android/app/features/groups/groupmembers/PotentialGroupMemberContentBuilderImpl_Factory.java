/*
 * Provides PotentialGroupMemberContentBuilderImpl objects to Dagger. The only dependency, a
 * PotentialGroupMembersActionBuilder, is held as a provider given to create(). Each get() resolves
 * it and hands it to newInstance(), which runs the constructor.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotentialGroupMemberContentBuilderImpl_Factory implements Factory<PotentialGroupMemberContentBuilderImpl> {
  private final Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider;

  public PotentialGroupMemberContentBuilderImpl_Factory(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    this.actionBuilderProvider = actionBuilderProvider;
  }

  @Override
  public PotentialGroupMemberContentBuilderImpl get() {
    // A fresh content builder is constructed on every call; the action builder it receives is
    // shared or new depending on the provider's binding.
    return newInstance(actionBuilderProvider.get());
  }

  public static PotentialGroupMemberContentBuilderImpl_Factory create(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    return new PotentialGroupMemberContentBuilderImpl_Factory(actionBuilderProvider);
  }

  public static PotentialGroupMemberContentBuilderImpl newInstance(
      PotentialGroupMembersActionBuilder actionBuilder) {
    return new PotentialGroupMemberContentBuilderImpl(actionBuilder);
  }
}
