/*
 * Declares the one method that takes a RestoreActivity and supplies its injected dependencies.
 */
package com.example.cholestracking.screens.restore;

public interface RestoreActivity_GeneratedInjector {


    void injectRestoreActivity(RestoreActivity restoreActivity);
}
