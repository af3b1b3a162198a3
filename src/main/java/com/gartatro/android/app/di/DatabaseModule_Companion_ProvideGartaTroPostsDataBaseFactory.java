/*
 * Supplies GartaTroPostsDataBase from DatabaseModule.Companion with null rejected. Having no
 * dependencies, it is exposed as a single shared factory object.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.database.GartaTroPostsDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory implements Factory<GartaTroPostsDataBase> {
  @Override
  public GartaTroPostsDataBase get() {
    return provideGartaTroPostsDataBase();
  }

  public static DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory create() {
    // Returns the holder's one instance, created on first use, instead of allocating on each call.
    return InstanceHolder.INSTANCE;
  }

  public static GartaTroPostsDataBase provideGartaTroPostsDataBase() {
    // Invokes the module method on every call with no caching here; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideGartaTroPostsDataBase());
  }

  private static final class InstanceHolder {
    private static final DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory INSTANCE = new DatabaseModule_Companion_ProvideGartaTroPostsDataBaseFactory();
  }
}
