/*
 * Builds PersonalStoryHistoryPresenterImpl for Dagger from three providers held in fields: user
 * info preferences, a posting draft controller and a schedulers provider. get resolves each
 * provider in that order and passes the results to newInstance, which calls the presenter
 * constructor, while create is the static entry point that wires the providers in. Each get call
 * resolves the providers again, so whether the dependencies are shared depends on how those
 * providers are scoped.
 */
package com.gartatro.android.app.features.storyhistory.personal;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalStoryHistoryPresenterImpl_Factory implements Factory<PersonalStoryHistoryPresenterImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<PostingDraftController> postingDraftControllerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PersonalStoryHistoryPresenterImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.postingDraftControllerProvider = postingDraftControllerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PersonalStoryHistoryPresenterImpl get() {
    // A new presenter is made on every call, and the factory keeps no reference to it.
    return newInstance(userInfoSharedPreferencesProvider.get(), postingDraftControllerProvider.get(), schedulersProvider.get());
  }

  public static PersonalStoryHistoryPresenterImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<PostingDraftController> postingDraftControllerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PersonalStoryHistoryPresenterImpl_Factory(userInfoSharedPreferencesProvider, postingDraftControllerProvider, schedulersProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build the presenter without any
   * providers.
   */
  public static PersonalStoryHistoryPresenterImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      PostingDraftController postingDraftController, SchedulersProvider schedulersProvider) {
    return new PersonalStoryHistoryPresenterImpl(userInfoSharedPreferences, postingDraftController, schedulersProvider);
  }
}
