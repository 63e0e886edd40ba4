/*
 * Dagger Factory that supplies MainDataBase through DatabaseModule.provideDatabase, fed by the
 * bound Context. Each get() fetches the Context and calls the module method again; this class
 * keeps no database instance itself.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.content.Context;

import app.android.seven.lutrijabih.database.MainDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<MainDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDataBase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null database from the module into a NullPointerException at
   * injection time.
   */
  public static MainDataBase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
