/*
 * Declares the one method that takes a DeleteDialogFragment and supplies its injected
 * dependencies.
 */
package com.example.cholestracking.screens.delete;

public interface DeleteDialogFragment_GeneratedInjector {
    
    
    void injectDeleteDialogFragment(DeleteDialogFragment deleteDialogFragment);
}
