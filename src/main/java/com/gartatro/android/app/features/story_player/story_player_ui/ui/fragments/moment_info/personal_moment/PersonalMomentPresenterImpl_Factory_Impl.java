/*
 * Exposes PersonalMomentPresenterImpl_Factory through the PersonalMomentPresenterImpl.Factory
 * interface. create(momentId, permissionRequestManager) passes both arguments unchanged to
 * delegateFactory.get and returns the new presenter.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment;

import com.gartatro.android.common.permissions.PermissionRequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonalMomentPresenterImpl_Factory_Impl implements PersonalMomentPresenterImpl.Factory {
  private final PersonalMomentPresenterImpl_Factory delegateFactory;

  PersonalMomentPresenterImpl_Factory_Impl(PersonalMomentPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonalMomentPresenterImpl create(String momentId,
      PermissionRequestManager permissionRequestManager) {
    return delegateFactory.get(momentId, permissionRequestManager);
  }

  /**
   * Returns a Provider from InstanceFactory that hands out this one adapter on every get, so all
   * injection sites share it.
   */
  public static Provider<PersonalMomentPresenterImpl.Factory> create(
      PersonalMomentPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PersonalMomentPresenterImpl_Factory_Impl(delegateFactory));
  }
}
