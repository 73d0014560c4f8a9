/*
 * Exposes KeyModule's view-model key string as a Factory<String>. get() and the static provide()
 * both call KeyModule.provide() and pass the result through a not-null check before returning it.
 * create() returns one shared, stateless instance, which the nested holder class builds the first
 * time it is accessed.
 */
package com.example.cholestracking.screens.addtracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AddTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AddTrackingViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final AddTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
