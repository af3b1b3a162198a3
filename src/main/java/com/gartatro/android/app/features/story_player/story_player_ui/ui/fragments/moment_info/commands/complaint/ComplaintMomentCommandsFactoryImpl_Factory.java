/*
 * Dagger factory that produces ComplaintMomentCommandsFactoryImpl from a ComplaintRepository. On
 * each get call the repository is taken from its provider and passed through newInstance to the
 * constructor. The create method wraps a given provider in a new factory.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint;

import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintMomentCommandsFactoryImpl_Factory implements Factory<ComplaintMomentCommandsFactoryImpl> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public ComplaintMomentCommandsFactoryImpl_Factory(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public ComplaintMomentCommandsFactoryImpl get() {
    // A new ComplaintMomentCommandsFactoryImpl is built on every call. Whether the repository is
    // shared between those instances depends only on how its provider is bound.
    return newInstance(complaintRepositoryProvider.get());
  }

  public static ComplaintMomentCommandsFactoryImpl_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new ComplaintMomentCommandsFactoryImpl_Factory(complaintRepositoryProvider);
  }

  public static ComplaintMomentCommandsFactoryImpl newInstance(
      ComplaintRepository complaintRepository) {
    return new ComplaintMomentCommandsFactoryImpl(complaintRepository);
  }
}
