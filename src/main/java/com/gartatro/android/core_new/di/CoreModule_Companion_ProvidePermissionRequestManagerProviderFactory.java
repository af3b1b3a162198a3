/*
 * Turns a PermissionRequestAppManager into a PermissionRequestManagerProvider for Dagger by
 * delegating to the provides-method on CoreModule.Companion. On each call, get() resolves the app
 * manager from the stored Provider and routes it through the static
 * providePermissionRequestManagerProvider, which also checks the result.
 */
package com.gartatro.android.core_new.di;

import com.gartatro.android.common.permissions.PermissionRequestAppManager;
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_Companion_ProvidePermissionRequestManagerProviderFactory implements Factory<PermissionRequestManagerProvider> {
  private final Provider<PermissionRequestAppManager> permissionRequestAppManagerProvider;

  public CoreModule_Companion_ProvidePermissionRequestManagerProviderFactory(
      Provider<PermissionRequestAppManager> permissionRequestAppManagerProvider) {
    this.permissionRequestAppManagerProvider = permissionRequestAppManagerProvider;
  }

  @Override
  public PermissionRequestManagerProvider get() {
    // The app manager is resolved on every call, so whether the same one comes back depends on the
    // Provider passed to create().
    return providePermissionRequestManagerProvider(permissionRequestAppManagerProvider.get());
  }

  public static CoreModule_Companion_ProvidePermissionRequestManagerProviderFactory create(
      Provider<PermissionRequestAppManager> permissionRequestAppManagerProvider) {
    return new CoreModule_Companion_ProvidePermissionRequestManagerProviderFactory(permissionRequestAppManagerProvider);
  }

  public static PermissionRequestManagerProvider providePermissionRequestManagerProvider(
      PermissionRequestAppManager permissionRequestAppManager) {
    // A null from the module method fails here with a NullPointerException instead of leaking a
    // null binding into the graph.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providePermissionRequestManagerProvider(permissionRequestAppManager));
  }
}
