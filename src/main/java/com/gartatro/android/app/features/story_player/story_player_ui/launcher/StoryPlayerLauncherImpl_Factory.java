/*
 * Supplies StoryPlayerLauncherImpl through one shared factory object, since the launcher's
 * constructor takes no arguments.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.launcher;

import dagger.internal.Factory;

public final class StoryPlayerLauncherImpl_Factory implements Factory<StoryPlayerLauncherImpl> {
  @Override
  public StoryPlayerLauncherImpl get() {
    // Each get builds a new launcher; only the factory itself is shared.
    return newInstance();
  }

  public static StoryPlayerLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryPlayerLauncherImpl newInstance() {
    return new StoryPlayerLauncherImpl();
  }

  /**
   * The JVM initializes this holder once, on first access from create, so INSTANCE is built lazily
   * and reused by every later create call.
   */
  private static final class InstanceHolder {
    private static final StoryPlayerLauncherImpl_Factory INSTANCE = new StoryPlayerLauncherImpl_Factory();
  }
}
