/*
 * Declares the one method that takes a DetailActivity and supplies its injected dependencies.
 */
package com.example.cholestracking.screens.detail;

public interface DetailActivity_GeneratedInjector {


    void injectDetailActivity(DetailActivity detailActivity);
}
