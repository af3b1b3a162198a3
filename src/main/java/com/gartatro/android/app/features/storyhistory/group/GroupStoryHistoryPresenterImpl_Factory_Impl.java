/*
 * Exposes GroupStoryHistoryPresenterImpl_Factory through the presenter's Factory interface, so
 * callers pass only groupId and groupName.
 */
package com.gartatro.android.app.features.storyhistory.group;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupStoryHistoryPresenterImpl_Factory_Impl implements GroupStoryHistoryPresenterImpl.Factory {
  private final GroupStoryHistoryPresenterImpl_Factory delegateFactory;

  GroupStoryHistoryPresenterImpl_Factory_Impl(
      GroupStoryHistoryPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards both strings unchanged to the delegate.
  @Override
  public GroupStoryHistoryPresenterImpl create(String groupId, String groupName) {
    return delegateFactory.get(groupId, groupName);
  }

  // The InstanceFactory returns this single adapter on every get, so all callers share it; the
  // adapter holds no state beyond its delegate.
  public static Provider<GroupStoryHistoryPresenterImpl.Factory> create(
      GroupStoryHistoryPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GroupStoryHistoryPresenterImpl_Factory_Impl(delegateFactory));
  }
}
