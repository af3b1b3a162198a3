/*
 * Provides the ResettableRegistry from PostingUiModule.Companion through one shared factory object
 * that takes no inputs, passing the module's result on unchanged after a non-null check.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di;

import com.gartatro.android.common.resettable.ResettableRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingUiModule_Companion_ProvideResettableRegistryFactory implements Factory<ResettableRegistry> {
  @Override
  public ResettableRegistry get() {
    // No registry is cached in this factory, so each get() calls the module method again and
    // returns whatever it yields.
    return provideResettableRegistry();
  }

  public static PostingUiModule_Companion_ProvideResettableRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResettableRegistry provideResettableRegistry() {
    return Preconditions.checkNotNullFromProvides(PostingUiModule.Companion.provideResettableRegistry());
  }

  private static final class InstanceHolder {
    private static final PostingUiModule_Companion_ProvideResettableRegistryFactory INSTANCE = new PostingUiModule_Companion_ProvideResettableRegistryFactory();
  }
}
