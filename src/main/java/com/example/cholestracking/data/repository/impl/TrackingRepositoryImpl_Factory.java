/*
 * Creates TrackingRepositoryImpl instances for injection: get asks the stored provider for a
 * TrackingLocalDataSource and passes it to newInstance, which calls the constructor, so each get
 * call returns a new repository.
 */
package com.example.cholestracking.data.repository.impl;

import com.example.cholestracking.data.datasource.local.datasource.TrackingLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRepositoryImpl_Factory implements Factory<TrackingRepositoryImpl> {
  private final Provider<TrackingLocalDataSource> dataSourceProvider;

  public TrackingRepositoryImpl_Factory(Provider<TrackingLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackingRepositoryImpl get() {
    // The provider is asked again on every call, so whether several repositories share one data
    // source depends on what that provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(
      Provider<TrackingLocalDataSource> dataSourceProvider) {
    return new TrackingRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TrackingRepositoryImpl newInstance(TrackingLocalDataSource dataSource) {
    return new TrackingRepositoryImpl(dataSource);
  }
}
