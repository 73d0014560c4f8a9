/*
 * Creates TrackingLocalDataSourceImpl instances for injection: get pulls a TrackingDao from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get call
 * yields a new data source object.
 */
package com.example.cholestracking.data.datasource.local.impl;

import com.example.cholestracking.data.datasource.local.dao.TrackingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingLocalDataSourceImpl_Factory implements Factory<TrackingLocalDataSourceImpl> {
  private final Provider<TrackingDao> daoProvider;

  public TrackingLocalDataSourceImpl_Factory(Provider<TrackingDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TrackingLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Only stores the provider; no DAO is requested until get runs.
   */
  public static TrackingLocalDataSourceImpl_Factory create(Provider<TrackingDao> daoProvider) {
    return new TrackingLocalDataSourceImpl_Factory(daoProvider);
  }

  public static TrackingLocalDataSourceImpl newInstance(TrackingDao dao) {
    return new TrackingLocalDataSourceImpl(dao);
  }
}
