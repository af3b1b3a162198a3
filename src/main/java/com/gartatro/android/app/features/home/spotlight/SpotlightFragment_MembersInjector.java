/*
 * Fills SpotlightFragment's presenter and dialogFactory fields after the fragment already exists,
 * taking each value from a provider held since construction. injectMembers sets the presenter
 * first and then the dialog factory, and the static inject methods let either field be set on its
 * own without the providers.
 */
package com.gartatro.android.app.features.home.spotlight;

import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotlightFragment_MembersInjector implements MembersInjector<SpotlightFragment> {
  private final Provider<SpotlightPresenter> presenterProvider;

  private final Provider<GenericActionDialogFactory.Factory> dialogFactoryProvider;

  public SpotlightFragment_MembersInjector(Provider<SpotlightPresenter> presenterProvider,
      Provider<GenericActionDialogFactory.Factory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<SpotlightFragment> create(
      Provider<SpotlightPresenter> presenterProvider,
      Provider<GenericActionDialogFactory.Factory> dialogFactoryProvider) {
    return new SpotlightFragment_MembersInjector(presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(SpotlightFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(SpotlightFragment instance, SpotlightPresenter presenter) {
    // Writes the field directly, so it must be non-private and reachable from this package; any
    // value already there, including null, is overwritten.
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(SpotlightFragment instance,
      GenericActionDialogFactory.Factory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
