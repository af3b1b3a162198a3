/*
 * Adapts PersonalMomentInGroupPresenterImpl_Factory to the presenter's Factory interface. Callers
 * supply only ownerId and the PermissionRequestManager, and the delegate fills in the injected
 * services.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalMomentInGroupPresenterImpl_Factory_Impl implements PersonalMomentInGroupPresenterImpl.Factory {
  private final PersonalMomentInGroupPresenterImpl_Factory delegateFactory;

  PersonalMomentInGroupPresenterImpl_Factory_Impl(PersonalMomentInGroupPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards both arguments unchanged to the delegate's get.
  @Override
  public PersonalMomentInGroupPresenterImpl create(String ownerId,
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(ownerId, permissionRequestManager);
  }

  // Wraps a single adapter in an InstanceFactory, so the returned provider hands out that same
  // adapter on every get.
  public static Provider<PersonalMomentInGroupPresenterImpl.Factory> create(
      PersonalMomentInGroupPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalMomentInGroupPresenterImpl_Factory_Impl(delegateFactory));
  }
}
