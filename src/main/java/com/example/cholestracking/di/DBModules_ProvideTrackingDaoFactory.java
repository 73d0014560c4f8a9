/*
 * Supplies TrackingDao to Dagger: get takes an AppDatabase from its provider, hands it to
 * DBModules.provideTrackingDao and rejects a null result. Whether successive DAOs share one
 * database depends on how that provider is scoped, since this class keeps nothing between calls.
 */
package com.example.cholestracking.di;

import com.example.cholestracking.data.datasource.local.dao.TrackingDao;
import com.example.cholestracking.data.datasource.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModules_ProvideTrackingDaoFactory implements Factory<TrackingDao> {
  private final Provider<AppDatabase> dbProvider;

  public DBModules_ProvideTrackingDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrackingDao get() {
    // Nothing is cached here; each get() fetches the database and asks the module for a DAO again.
    return provideTrackingDao(dbProvider.get());
  }

  /**
   * Same as the constructor; no database is requested until get runs.
   */
  public static DBModules_ProvideTrackingDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DBModules_ProvideTrackingDaoFactory(dbProvider);
  }

  /**
   * Throws if the module returns a null TrackingDao instead of passing null on to injected
   * classes.
   */
  public static TrackingDao provideTrackingDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DBModules.INSTANCE.provideTrackingDao(db));
  }
}
