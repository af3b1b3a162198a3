/*
 * Fills the two injectable fields of a StoryPreviewFragment after the fragment has been
 * constructed. injectMembers reads one value from each provider and assigns it through the static
 * inject methods. Because the fields are written directly, they must be visible to this package,
 * and they stay null until injectMembers runs.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview;

import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryPreviewFragment_MembersInjector implements MembersInjector<StoryPreviewFragment> {
  private final Provider<StoryPreviewPresenter> storyPreviewPresenterProvider;

  private final Provider<MapRenderer> mapRendererProvider;

  public StoryPreviewFragment_MembersInjector(
      Provider<StoryPreviewPresenter> storyPreviewPresenterProvider,
      Provider<MapRenderer> mapRendererProvider) {
    this.storyPreviewPresenterProvider = storyPreviewPresenterProvider;
    this.mapRendererProvider = mapRendererProvider;
  }

  public static MembersInjector<StoryPreviewFragment> create(
      Provider<StoryPreviewPresenter> storyPreviewPresenterProvider,
      Provider<MapRenderer> mapRendererProvider) {
    return new StoryPreviewFragment_MembersInjector(storyPreviewPresenterProvider, mapRendererProvider);
  }

  @Override
  public void injectMembers(StoryPreviewFragment instance) {
    // The presenter is set before the renderer. Each call to injectMembers asks both providers
    // again, so injecting twice can replace the fields with different objects when the bindings
    // hand out new instances.
    injectStoryPreviewPresenter(instance, storyPreviewPresenterProvider.get());
    injectMapRenderer(instance, mapRendererProvider.get());
  }

  public static void injectStoryPreviewPresenter(StoryPreviewFragment instance,
      StoryPreviewPresenter storyPreviewPresenter) {
    instance.storyPreviewPresenter = storyPreviewPresenter;
  }

  public static void injectMapRenderer(StoryPreviewFragment instance, MapRenderer mapRenderer) {
    instance.mapRenderer = mapRenderer;
  }
}
