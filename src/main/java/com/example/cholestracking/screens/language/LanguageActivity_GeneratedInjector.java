/*
 * Declares the one method that takes a LanguageActivity and supplies its injected dependencies.
 */
package com.example.cholestracking.screens.language;

public interface LanguageActivity_GeneratedInjector {


    void injectLanguageActivity(LanguageActivity languageActivity);
}
