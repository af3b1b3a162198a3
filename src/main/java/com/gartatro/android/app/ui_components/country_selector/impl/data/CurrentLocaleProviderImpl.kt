package com.gartatro.android.app.ui_components.country_selector.impl.data

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device's current language, read anew on every access, so a language change applies to the
 * next request.
 */
@Singleton
internal class CurrentLocaleProviderImpl @Inject constructor() : CurrentLocaleProvider {

    override val currentLanguage: String
        get() = Locale.getDefault().language

}
