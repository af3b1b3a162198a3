/*
 * Builds GroupStoryHistoryPresenterImpl instances from a group id and a group name given at call
 * time, plus an injected PostingDraftController and SchedulersProvider. get pulls one value from
 * each provider and passes all four values to newInstance, which calls the constructor. create
 * only stores the providers. GroupStoryHistoryPresenterImpl_Factory_Impl wraps this class to
 * expose the presenter's Factory interface.
 */
package com.gartatro.android.app.features.storyhistory.group;

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupStoryHistoryPresenterImpl_Factory {
  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GroupStoryHistoryPresenterImpl_Factory(
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // groupId and groupName pass through unchanged, null included; each call builds a new presenter.
  public GroupStoryHistoryPresenterImpl get(String groupId, String groupName) {
    return newInstance(groupId, groupName, postingDraftControllerProvider.get(), schedulersProvider.get());
  }

  public static GroupStoryHistoryPresenterImpl_Factory create(
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GroupStoryHistoryPresenterImpl_Factory(postingDraftControllerProvider, schedulersProvider);
  }

  // Argument order must match the constructor: the two strings first, then the draft controller
  // and the schedulers.
  public static GroupStoryHistoryPresenterImpl newInstance(String groupId, String groupName,
      PostingDraftController postingDraftController, SchedulersProvider schedulersProvider) {
    return new GroupStoryHistoryPresenterImpl(groupId, groupName, postingDraftController, schedulersProvider);
  }
}
