/*
 * Exposes RestoreViewModel's key string as a Factory<String>. get() and the static provide() both
 * call KeyModule.provide() and check that the result is not null. create() always returns the
 * single stateless instance that the holder class creates on first access.
 */
package com.example.cholestracking.screens.restore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static RestoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RestoreViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final RestoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
