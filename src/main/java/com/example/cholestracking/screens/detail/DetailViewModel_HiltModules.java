/*
 * Registers DetailViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, adds the view model to a ViewModel map keyed by its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, contributes that same name to a key
 * set. Every constructor here is private, so the modules are used only through their static or
 * abstract binding methods.
 */
package com.example.cholestracking.screens.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailViewModel_HiltModules {
    private DetailViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.example.cholestracking.screens.detail.DetailViewModel")
        public abstract ViewModel binds(DetailViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This must stay character-for-character equal to the StringKey on BindsModule.binds,
            // because the matching name links the key-set entry to the map entry.
            return "com.example.cholestracking.screens.detail.DetailViewModel";
        }
    }
}
