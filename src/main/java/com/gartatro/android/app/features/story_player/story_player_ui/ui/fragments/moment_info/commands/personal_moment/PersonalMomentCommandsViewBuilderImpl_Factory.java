/*
 * Dagger factory for PersonalMomentCommandsViewBuilderImpl, which takes no dependencies. The
 * create method returns one shared factory, and each get or newInstance call builds a new view
 * builder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment;

import dagger.internal.Factory;

public final class PersonalMomentCommandsViewBuilderImpl_Factory implements Factory<PersonalMomentCommandsViewBuilderImpl> {
  @Override
  public PersonalMomentCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static PersonalMomentCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalMomentCommandsViewBuilderImpl newInstance() {
    return new PersonalMomentCommandsViewBuilderImpl();
  }

  /**
   * INSTANCE is initialized lazily on the first call to create, and JVM class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final PersonalMomentCommandsViewBuilderImpl_Factory INSTANCE = new PersonalMomentCommandsViewBuilderImpl_Factory();
  }
}
