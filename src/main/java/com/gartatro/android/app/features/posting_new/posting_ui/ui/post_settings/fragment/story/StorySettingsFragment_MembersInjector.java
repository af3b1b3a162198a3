/*
 * Fills in the presenter field of StorySettingsFragment: injectMembers fetches a
 * StorySettingsPresenter from the provider and writes it through injectPresenter. The fragment
 * must receive this call before it reads presenter, or the field is still unset.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.story;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorySettingsFragment_MembersInjector implements MembersInjector<StorySettingsFragment> {
  private final Provider<StorySettingsPresenter> presenterProvider;

  public StorySettingsFragment_MembersInjector(Provider<StorySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StorySettingsFragment> create(
      Provider<StorySettingsPresenter> presenterProvider) {
    return new StorySettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StorySettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StorySettingsFragment instance,
      StorySettingsPresenter presenter) {
    // Direct field write, so presenter cannot be private in the fragment; this class shares its
    // package.
    instance.presenter = presenter;
  }
}
