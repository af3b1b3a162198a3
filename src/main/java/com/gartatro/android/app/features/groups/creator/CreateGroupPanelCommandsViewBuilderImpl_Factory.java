/*
 * Produces CreateGroupPanelCommandsViewBuilderImpl objects with no inputs; create() always returns
 * the one factory stored in InstanceHolder, and each get() builds a new view builder.
 */
package com.gartatro.android.app.features.groups.creator;

import dagger.internal.Factory;

public final class CreateGroupPanelCommandsViewBuilderImpl_Factory implements Factory<CreateGroupPanelCommandsViewBuilderImpl> {
  @Override
  public CreateGroupPanelCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static CreateGroupPanelCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateGroupPanelCommandsViewBuilderImpl newInstance() {
    return new CreateGroupPanelCommandsViewBuilderImpl();
  }

  /**
   * Created once, the first time create() reaches this holder.
   */
  private static final class InstanceHolder {
    private static final CreateGroupPanelCommandsViewBuilderImpl_Factory INSTANCE = new CreateGroupPanelCommandsViewBuilderImpl_Factory();
  }
}
