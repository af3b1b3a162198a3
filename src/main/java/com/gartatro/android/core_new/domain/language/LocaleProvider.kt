package com.gartatro.android.core_new.domain.language

/**
 * Provides current language code
 */
interface LocaleProvider {

    /**
     * Returns the code of the language currently in use.
     */
    fun getCurrentLanguage() : String

}
