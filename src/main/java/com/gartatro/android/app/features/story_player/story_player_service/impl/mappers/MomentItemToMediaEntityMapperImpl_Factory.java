/*
 * Supplies MomentItemToMediaEntityMapperImpl objects, which take no dependencies. create hands out
 * a single shared factory, and each get or newInstance call constructs a new mapper.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentItemToMediaEntityMapperImpl_Factory implements Factory<MomentItemToMediaEntityMapperImpl> {
  @Override
  public MomentItemToMediaEntityMapperImpl get() {
    return newInstance();
  }

  public static MomentItemToMediaEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentItemToMediaEntityMapperImpl newInstance() {
    return new MomentItemToMediaEntityMapperImpl();
  }

  // The holder defers creating INSTANCE until create first reads it. JVM class initialization
  // guarantees one instance across threads.
  private static final class InstanceHolder {
    private static final MomentItemToMediaEntityMapperImpl_Factory INSTANCE = new MomentItemToMediaEntityMapperImpl_Factory();
  }
}
