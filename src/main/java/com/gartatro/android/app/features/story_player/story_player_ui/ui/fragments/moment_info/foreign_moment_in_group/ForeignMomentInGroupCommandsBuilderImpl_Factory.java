/*
 * Builds ForeignMomentInGroupCommandsBuilderImpl for Dagger from two providers, one for
 * ForeignMomentCommandsFactory and one for ComplaintMomentCommandsFactory. The static create only
 * stores the providers. Each later get asks both providers for a value and passes them to
 * newInstance, foreign first and complaint second, and newInstance calls the constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group;

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignMomentInGroupCommandsBuilderImpl_Factory implements Factory<ForeignMomentInGroupCommandsBuilderImpl> {
  private final Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider;

  private final Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider;

  public ForeignMomentInGroupCommandsBuilderImpl_Factory(
      Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider,
      Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider) {
    this.foreignMomentCommandsFactoryProvider = foreignMomentCommandsFactoryProvider;
    this.complaintMomentCommandsFactoryProvider = complaintMomentCommandsFactoryProvider;
  }

  @Override
  public ForeignMomentInGroupCommandsBuilderImpl get() {
    // Each call constructs a new builder. Whether the two factories are shared between builders
    // depends only on how their providers are bound.
    return newInstance(foreignMomentCommandsFactoryProvider.get(), complaintMomentCommandsFactoryProvider.get());
  }

  public static ForeignMomentInGroupCommandsBuilderImpl_Factory create(
      Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider,
      Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider) {
    return new ForeignMomentInGroupCommandsBuilderImpl_Factory(foreignMomentCommandsFactoryProvider, complaintMomentCommandsFactoryProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both factories. The
   * argument order must match the constructor's.
   */
  public static ForeignMomentInGroupCommandsBuilderImpl newInstance(
      ForeignMomentCommandsFactory foreignMomentCommandsFactory,
      ComplaintMomentCommandsFactory complaintMomentCommandsFactory) {
    return new ForeignMomentInGroupCommandsBuilderImpl(foreignMomentCommandsFactory, complaintMomentCommandsFactory);
  }
}
