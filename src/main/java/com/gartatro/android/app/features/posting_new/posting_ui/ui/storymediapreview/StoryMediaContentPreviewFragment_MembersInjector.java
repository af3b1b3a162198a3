/*
 * Fills the storyMediaPreviewViewAdapter field of a StoryMediaContentPreviewFragment for Dagger.
 * Each time injectMembers() runs, it takes the adapter from the held provider and assigns it
 * through injectStoryMediaPreviewViewAdapter().
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryMediaContentPreviewFragment_MembersInjector implements MembersInjector<StoryMediaContentPreviewFragment> {
  private final Provider<StoryMediaPreviewViewAdapter> storyMediaPreviewViewAdapterProvider;

  public StoryMediaContentPreviewFragment_MembersInjector(
      Provider<StoryMediaPreviewViewAdapter> storyMediaPreviewViewAdapterProvider) {
    this.storyMediaPreviewViewAdapterProvider = storyMediaPreviewViewAdapterProvider;
  }

  public static MembersInjector<StoryMediaContentPreviewFragment> create(
      Provider<StoryMediaPreviewViewAdapter> storyMediaPreviewViewAdapterProvider) {
    return new StoryMediaContentPreviewFragment_MembersInjector(storyMediaPreviewViewAdapterProvider);
  }

  @Override
  public void injectMembers(StoryMediaContentPreviewFragment instance) {
    // The provider is asked again for each injection, so two fragments get the same adapter only
    // if the provider's binding returns a shared object.
    injectStoryMediaPreviewViewAdapter(instance, storyMediaPreviewViewAdapterProvider.get());
  }

  public static void injectStoryMediaPreviewViewAdapter(
      StoryMediaContentPreviewFragment instance,
      StoryMediaPreviewViewAdapter storyMediaPreviewViewAdapter) {
    // Plain field assignment with no null check. The field must be visible to this package for
    // this line to compile.
    instance.storyMediaPreviewViewAdapter = storyMediaPreviewViewAdapter;
  }
}
