/*
 * Declares the one method that takes a HomeActivity and supplies its injected dependencies.
 */
package com.example.cholestracking.screens.home;

public interface HomeActivity_GeneratedInjector {


    void injectHomeActivity(HomeActivity homeActivity);
}
