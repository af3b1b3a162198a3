/*
 * Supplies new MemberThumbnailPanelContentBuilderImpl objects to Dagger, with no dependencies to
 * pass in. create returns one shared factory, and each get or newInstance call builds a fresh
 * builder.
 */
package com.gartatro.android.groupmembersview.contentbuilder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberThumbnailPanelContentBuilderImpl_Factory implements Factory<MemberThumbnailPanelContentBuilderImpl> {
  @Override
  public MemberThumbnailPanelContentBuilderImpl get() {
    return newInstance();
  }

  public static MemberThumbnailPanelContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberThumbnailPanelContentBuilderImpl newInstance() {
    return new MemberThumbnailPanelContentBuilderImpl();
  }

  // The shared factory is made only when create first reads INSTANCE, which the JVM's lazy,
  // thread-safe class initialization guarantees.
  private static final class InstanceHolder {
    private static final MemberThumbnailPanelContentBuilderImpl_Factory INSTANCE = new MemberThumbnailPanelContentBuilderImpl_Factory();
  }
}
