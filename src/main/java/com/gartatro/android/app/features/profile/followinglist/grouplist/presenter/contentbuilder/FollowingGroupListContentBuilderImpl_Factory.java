/*
 * Builds FollowingGroupListContentBuilderImpl objects by combining two injected collaborators,
 * each pulled from its own Provider, with a params object the caller supplies at creation time.
 * The constructor and create only store the providers, so nothing is resolved when the factory
 * itself is built. get resolves both providers on every call and passes the results plus params to
 * newInstance, which is the single place the constructor is called.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder;

import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilder;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder;

import javax.inject.Provider;

public final class FollowingGroupListContentBuilderImpl_Factory {
  private final Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider;

  private final Provider<GroupListItemActionsBuilder> groupListActionsBuilderProvider;

  public FollowingGroupListContentBuilderImpl_Factory(
      Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider,
      Provider<GroupListItemActionsBuilder> groupListActionsBuilderProvider) {
    this.memberThumbnailPanelContentBuilderProvider = memberThumbnailPanelContentBuilderProvider;
    this.groupListActionsBuilderProvider = groupListActionsBuilderProvider;
  }

  /**
   * Each call resolves both providers again, so two calls with the same params yield two separate
   * builders; params is passed through unchanged, third, to match the constructor's argument
   * order.
   */
  public FollowingGroupListContentBuilderImpl get(
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params) {
    return newInstance(memberThumbnailPanelContentBuilderProvider.get(), groupListActionsBuilderProvider.get(), params);
  }

  public static FollowingGroupListContentBuilderImpl_Factory create(
      Provider<MemberThumbnailPanelContentBuilder> memberThumbnailPanelContentBuilderProvider,
      Provider<GroupListItemActionsBuilder> groupListActionsBuilderProvider) {
    return new FollowingGroupListContentBuilderImpl_Factory(memberThumbnailPanelContentBuilderProvider, groupListActionsBuilderProvider);
  }

  public static FollowingGroupListContentBuilderImpl newInstance(
      MemberThumbnailPanelContentBuilder memberThumbnailPanelContentBuilder,
      GroupListItemActionsBuilder groupListActionsBuilder,
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params) {
    return new FollowingGroupListContentBuilderImpl(memberThumbnailPanelContentBuilder, groupListActionsBuilder, params);
  }
}
