package com.example.cholestracking.screens.home;

public interface HomeFragment_GeneratedInjector {
    
    
    /**
     * Fills the injected members of the given HomeFragment instance.
     */
    void injectHomeFragment(HomeFragment homeFragment);
}
