/*
 * Fills the story gallery fragment's presenter field: injectMembers fetches a presenter from the
 * provider captured at construction and passes it to injectPresenter, which assigns the field with
 * no checks.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryGalleryFragment_MembersInjector implements MembersInjector<StoryGalleryFragment> {
  private final Provider<StoryGalleryPresenter> presenterProvider;

  public StoryGalleryFragment_MembersInjector(Provider<StoryGalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoryGalleryFragment> create(
      Provider<StoryGalleryPresenter> presenterProvider) {
    return new StoryGalleryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoryGalleryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector; a null argument is written as is.
   */
  public static void injectPresenter(StoryGalleryFragment instance, StoryGalleryPresenter presenter) {
    instance.presenter = presenter;
  }
}
