package com.example.cholestracking.screens.restore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestoreViewModel_HiltModules {
    private RestoreViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Keep this key equal to the string KeyModule adds to the set; both bindings describe the
         * same view model.
         */
        @Binds
        @IntoMap
        @StringKey("com.example.cholestracking.screens.restore.RestoreViewModel")
        public abstract ViewModel binds(RestoreViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Fully qualified class name; renaming or moving the class means changing both
            // strings.
            return "com.example.cholestracking.screens.restore.RestoreViewModel";
        }
    }
}
