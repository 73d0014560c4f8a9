/*
 * Supplies the AppDatabase to Dagger by passing a Context from its provider to
 * DBModules.provideAppDatabase and rejecting a null result. The Context is resolved only when get
 * runs, not when the factory is built.
 */
package com.example.cholestracking.di;

import android.content.Context;

import com.example.cholestracking.data.datasource.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModules_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appProvider;

  public DBModules_ProvideAppDatabaseFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here; each get() fetches a Context and calls the module again.
    return provideAppDatabase(appProvider.get());
  }

  /**
   * Same as the constructor; the Context provider is stored, not called.
   */
  public static DBModules_ProvideAppDatabaseFactory create(Provider<Context> appProvider) {
    return new DBModules_ProvideAppDatabaseFactory(appProvider);
  }

  /**
   * Throws if the module method returns null, so no null AppDatabase reaches anything that depends
   * on it.
   */
  public static AppDatabase provideAppDatabase(Context app) {
    return Preconditions.checkNotNullFromProvides(DBModules.INSTANCE.provideAppDatabase(app));
  }
}
