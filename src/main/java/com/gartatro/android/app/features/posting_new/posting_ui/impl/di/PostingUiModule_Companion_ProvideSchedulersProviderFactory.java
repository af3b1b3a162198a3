/*
 * Exposes the SchedulersProvider from PostingUiModule.Companion through one shared factory that
 * takes no inputs, returning the module's result after checking that it is not null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingUiModule_Companion_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static PostingUiModule_Companion_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    // A null from the module method raises NullPointerException here rather than at the first
    // downstream use of a scheduler.
    return Preconditions.checkNotNullFromProvides(PostingUiModule.Companion.provideSchedulersProvider());
  }

  /**
   * Keeping the instance in a nested class defers its creation until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PostingUiModule_Companion_ProvideSchedulersProviderFactory INSTANCE = new PostingUiModule_Companion_ProvideSchedulersProviderFactory();
  }
}
