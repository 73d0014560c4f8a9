/*
 * Builds AddTrackingViewModel instances for Dagger. get() takes a TrackingRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() returns
 * a new view model.
 */
package com.example.cholestracking.screens.addtracking;

import com.example.cholestracking.data.repository.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTrackingViewModel_Factory implements Factory<AddTrackingViewModel> {

    private final Provider<TrackingRepository> repositoryProvider;


    public AddTrackingViewModel_Factory(Provider<TrackingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddTrackingViewModel get() {
        // The provider is asked again on every call instead of the repository being cached, so the
        // provider's scoping decides whether view models share one repository.
        return newInstance(repositoryProvider.get());
    }

    public static AddTrackingViewModel_Factory create(Provider<TrackingRepository> repositoryProvider) {
        return new AddTrackingViewModel_Factory(repositoryProvider);
    }

    public static AddTrackingViewModel newInstance(TrackingRepository repository) {
        return new AddTrackingViewModel(repository);
    }
}
