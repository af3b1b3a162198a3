/*
 * Builds ForeignFollowingHashtagsContentBuilderImpl objects that pair a caller-supplied userId
 * with a ForeignFollowingHashtagsActionBuilder taken from a stored Provider. get resolves the
 * provider on each call and passes both values to newInstance, the only place the constructor is
 * called. ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl reaches get through its create
 * method.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder;

import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilder;

import javax.inject.Provider;

public final class ForeignFollowingHashtagsContentBuilderImpl_Factory {
  private final Provider<ForeignFollowingHashtagsActionBuilder> foreignFollowingHashtagsActionBuilderProvider;

  public ForeignFollowingHashtagsContentBuilderImpl_Factory(
      Provider<ForeignFollowingHashtagsActionBuilder> foreignFollowingHashtagsActionBuilderProvider) {
    this.foreignFollowingHashtagsActionBuilderProvider = foreignFollowingHashtagsActionBuilderProvider;
  }

  /**
   * The action builder is looked up on each call rather than at construction, and userId is passed
   * through unchanged as the first constructor argument.
   */
  public ForeignFollowingHashtagsContentBuilderImpl get(String userId) {
    return newInstance(userId, foreignFollowingHashtagsActionBuilderProvider.get());
  }

  public static ForeignFollowingHashtagsContentBuilderImpl_Factory create(
      Provider<ForeignFollowingHashtagsActionBuilder> foreignFollowingHashtagsActionBuilderProvider) {
    return new ForeignFollowingHashtagsContentBuilderImpl_Factory(foreignFollowingHashtagsActionBuilderProvider);
  }

  public static ForeignFollowingHashtagsContentBuilderImpl newInstance(String userId,
      ForeignFollowingHashtagsActionBuilder foreignFollowingHashtagsActionBuilder) {
    return new ForeignFollowingHashtagsContentBuilderImpl(userId, foreignFollowingHashtagsActionBuilder);
  }
}
