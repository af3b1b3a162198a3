/*
 * Provides GartaTroAppDataBase by delegating to DatabaseModule.Companion with a non-null check.
 * The factory takes no inputs and is shared as one lazily created instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.database.GartaTroAppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory implements Factory<GartaTroAppDataBase> {
  @Override
  public GartaTroAppDataBase get() {
    // Each call reaches the module method again, so this factory alone does not make the database
    // a single instance.
    return provideGartaTroAppDataBase();
  }

  public static DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GartaTroAppDataBase provideGartaTroAppDataBase() {
    // NullPointerException is raised if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideGartaTroAppDataBase());
  }

  private static final class InstanceHolder {
    /**
     * Initialised once on first access to InstanceHolder, thread-safe through JVM class-loading
     * rules.
     */
    private static final DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory INSTANCE = new DatabaseModule_Companion_ProvideGartaTroAppDataBaseFactory();
  }
}
