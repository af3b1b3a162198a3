/*
 * Wires the story player service graph for Dagger. The builder requires a
 * StoryPlayerServiceDependencies, and the constructor runs initialize once. initialize chains the
 * state, mapper and image loader factories into a StoryPlayerImpl_Factory, then wraps that in the
 * StoryPlayerImpl.Factory returned by getStoryPlayerFactory.
 */
package com.gartatro.android.app.features.story_player.story_player_service.di;

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceDependencies;
import com.gartatro.android.app.features.story_player.story_player_service.impl.StoryPlayerImpl;
import com.gartatro.android.app.features.story_player.story_player_service.impl.StoryPlayerImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_service.impl.StoryPlayerImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_service.impl.helpers.StoryPlayerImageLoaderImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_service.impl.mappers.MomentItemToMediaEntityMapperImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateProviderImpl_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStoryPlayerServiceComponent implements StoryPlayerServiceComponent {
  private final DaggerStoryPlayerServiceComponent storyPlayerServiceComponent = this;

  private Provider<StoryPlayerImpl.Factory> factoryProvider;

  // Does not implement Provider, because its get needs a VideoPlayer. Only factoryProvider uses
  // it.
  private StoryPlayerImpl_Factory storyPlayerImplProvider;

  private DaggerStoryPlayerServiceComponent(StoryPlayerServiceDependencies storyPlayerServiceDependenciesParam) {

    initialize(storyPlayerServiceDependenciesParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoryPlayerServiceDependencies storyPlayerServiceDependenciesParam) {
    // All three image loader slots use the same StoryPlayerImageLoaderImpl_Factory singleton. Its
    // get builds a new loader on every call, so the main, next and previous loaders are separate
    // objects. The raw Provider casts let the concrete factories stand in for providers of their
    // interfaces.
    this.storyPlayerImplProvider = StoryPlayerImpl_Factory.create((Provider) StateProviderImpl_Factory.create(), (Provider) MomentItemToMediaEntityMapperImpl_Factory.create(), (Provider) StoryPlayerImageLoaderImpl_Factory.create(), (Provider) StoryPlayerImageLoaderImpl_Factory.create(), (Provider) StoryPlayerImageLoaderImpl_Factory.create());
    // Must follow the line above, which sets storyPlayerImplProvider. If the two were swapped, the
    // wrapper would capture null and every create call would throw a NullPointerException.
    this.factoryProvider = StoryPlayerImpl_Factory_Impl.create(storyPlayerImplProvider);
  }

  @Override
  public StoryPlayerImpl.Factory getStoryPlayerFactory() {
    // InstanceFactory holds one object, so every call returns the same wrapper.
    return factoryProvider.get();
  }

  public static final class Builder {
    private StoryPlayerServiceDependencies storyPlayerServiceDependencies;

    private Builder() {
    }


    public Builder storyPlayerServiceDependencies(StoryPlayerServiceDependencies storyPlayerServiceDependencies) {
      this.storyPlayerServiceDependencies = Preconditions.checkNotNull(storyPlayerServiceDependencies);
      return this;
    }

    public StoryPlayerServiceComponent build() {
      // build throws if storyPlayerServiceDependencies was never set.
      Preconditions.checkBuilderRequirement(storyPlayerServiceDependencies, StoryPlayerServiceDependencies.class);
      return new DaggerStoryPlayerServiceComponent(storyPlayerServiceDependencies);
    }
  }
}
