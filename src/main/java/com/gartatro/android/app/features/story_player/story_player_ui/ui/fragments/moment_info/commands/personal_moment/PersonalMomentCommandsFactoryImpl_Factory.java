/*
 * Dagger factory that produces PersonalMomentCommandsFactoryImpl from a MediaStorageManager2. The
 * get method pulls the manager from its provider and passes it through newInstance to the
 * constructor. The create method wraps a given provider in a new factory.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment;

import com.gartatro.android.common.media.MediaStorageManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalMomentCommandsFactoryImpl_Factory implements Factory<PersonalMomentCommandsFactoryImpl> {
  private final Provider<MediaStorageManager2> mediaStorageManager2Provider;

  public PersonalMomentCommandsFactoryImpl_Factory(
      Provider<MediaStorageManager2> mediaStorageManager2Provider) {
    this.mediaStorageManager2Provider = mediaStorageManager2Provider;
  }

  @Override
  public PersonalMomentCommandsFactoryImpl get() {
    // Every call builds a new PersonalMomentCommandsFactoryImpl. Whether the storage manager is
    // shared between those instances depends only on how its provider is bound.
    return newInstance(mediaStorageManager2Provider.get());
  }

  public static PersonalMomentCommandsFactoryImpl_Factory create(
      Provider<MediaStorageManager2> mediaStorageManager2Provider) {
    return new PersonalMomentCommandsFactoryImpl_Factory(mediaStorageManager2Provider);
  }

  public static PersonalMomentCommandsFactoryImpl newInstance(
      MediaStorageManager2 mediaStorageManager2) {
    return new PersonalMomentCommandsFactoryImpl(mediaStorageManager2);
  }
}
