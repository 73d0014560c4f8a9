/*
 * Declares the one method that takes an AddTrackingActivity and supplies its injected
 * dependencies.
 */
package com.example.cholestracking.screens.addtracking;

public interface AddTrackingActivity_GeneratedInjector {
    
    
    void injectAddTrackingActivity(AddTrackingActivity addTrackingActivity);
}
