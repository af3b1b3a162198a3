/*
 * Provides GroupPreviewMembersContentBuilderImpl objects to Dagger, each built around a
 * PotentialGroupMembersActionBuilder taken from a stored provider. create() captures the provider,
 * and get() fetches an action builder and passes it to newInstance(), which calls the constructor.
 */
package com.gartatro.android.app.features.groups.groupmembers;

import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPreviewMembersContentBuilderImpl_Factory implements Factory<GroupPreviewMembersContentBuilderImpl> {
  private final Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider;

  public GroupPreviewMembersContentBuilderImpl_Factory(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    this.actionBuilderProvider = actionBuilderProvider;
  }

  @Override
  public GroupPreviewMembersContentBuilderImpl get() {
    // The provider is queried on every call, so each new content builder receives whatever action
    // builder the binding yields at that moment.
    return newInstance(actionBuilderProvider.get());
  }

  public static GroupPreviewMembersContentBuilderImpl_Factory create(
      Provider<PotentialGroupMembersActionBuilder> actionBuilderProvider) {
    return new GroupPreviewMembersContentBuilderImpl_Factory(actionBuilderProvider);
  }

  public static GroupPreviewMembersContentBuilderImpl newInstance(
      PotentialGroupMembersActionBuilder actionBuilder) {
    return new GroupPreviewMembersContentBuilderImpl(actionBuilder);
  }
}
