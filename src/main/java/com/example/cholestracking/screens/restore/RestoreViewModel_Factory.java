/*
 * Builds RestoreViewModel instances for Dagger, using a TrackingDao directly rather than a
 * repository. get() takes a DAO from the stored provider and passes it to newInstance, which
 * constructs a new view model on each call.
 */
package com.example.cholestracking.screens.restore;

import com.example.cholestracking.data.datasource.local.dao.TrackingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreViewModel_Factory implements Factory<RestoreViewModel> {

    private final Provider<TrackingDao> daoProvider;


    public RestoreViewModel_Factory(Provider<TrackingDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public RestoreViewModel get() {
        // The DAO is fetched fresh from the provider each time, so whether instances share a DAO
        // depends on the provider's scope.
        return newInstance(daoProvider.get());
    }

    public static RestoreViewModel_Factory create(Provider<TrackingDao> daoProvider) {
        return new RestoreViewModel_Factory(daoProvider);
    }

    public static RestoreViewModel newInstance(TrackingDao dao) {
        return new RestoreViewModel(dao);
    }
}
