/*
 * Supplies GroupEditorAPI to Dagger from ApiModule.Companion.provideGroupEditorAPI(), using a
 * single stateless factory returned by create().
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.groups.editor.GroupEditorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideGroupEditorAPIFactory implements Factory<GroupEditorAPI> {
  @Override
  public GroupEditorAPI get() {
    return provideGroupEditorAPI();
  }

  public static ApiModule_Companion_ProvideGroupEditorAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupEditorAPI provideGroupEditorAPI() {
    // This static form lets callers get the checked API without a factory object. A null result
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGroupEditorAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideGroupEditorAPIFactory INSTANCE = new ApiModule_Companion_ProvideGroupEditorAPIFactory();
  }
}
