/*
 * Dagger factory that builds ForeignMomentCommandsBuilderImpl from two command factories, the
 * foreign-moment one and the complaint one. The get method fetches each factory from its provider
 * and hands both to newInstance in that order, and newInstance forwards them to the constructor.
 * The create method wires the two providers into a new factory.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment;

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignMomentCommandsBuilderImpl_Factory implements Factory<ForeignMomentCommandsBuilderImpl> {
  private final Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider;

  private final Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider;

  public ForeignMomentCommandsBuilderImpl_Factory(
      Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider,
      Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider) {
    this.foreignMomentCommandsFactoryProvider = foreignMomentCommandsFactoryProvider;
    this.complaintMomentCommandsFactoryProvider = complaintMomentCommandsFactoryProvider;
  }

  @Override
  public ForeignMomentCommandsBuilderImpl get() {
    // Each call builds a new ForeignMomentCommandsBuilderImpl with freshly resolved dependencies.
    // The two arguments have different types, so passing them in the wrong order would not
    // compile.
    return newInstance(foreignMomentCommandsFactoryProvider.get(), complaintMomentCommandsFactoryProvider.get());
  }

  public static ForeignMomentCommandsBuilderImpl_Factory create(
      Provider<ForeignMomentCommandsFactory> foreignMomentCommandsFactoryProvider,
      Provider<ComplaintMomentCommandsFactory> complaintMomentCommandsFactoryProvider) {
    return new ForeignMomentCommandsBuilderImpl_Factory(foreignMomentCommandsFactoryProvider, complaintMomentCommandsFactoryProvider);
  }

  /**
   * Lets callers build the commands builder directly from command factories they already hold,
   * without going through any provider.
   */
  public static ForeignMomentCommandsBuilderImpl newInstance(
      ForeignMomentCommandsFactory foreignMomentCommandsFactory,
      ComplaintMomentCommandsFactory complaintMomentCommandsFactory) {
    return new ForeignMomentCommandsBuilderImpl(foreignMomentCommandsFactory, complaintMomentCommandsFactory);
  }
}
