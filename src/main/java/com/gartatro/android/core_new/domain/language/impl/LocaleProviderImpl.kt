package com.gartatro.android.core_new.domain.language.impl

import com.gartatro.android.core_new.domain.language.LocaleProvider
import java.util.Locale
import javax.inject.Inject

/**
 * The language of the device's default locale.
 */
class LocaleProviderImpl @Inject constructor() : LocaleProvider {

    override fun getCurrentLanguage(): String = Locale.getDefault().language
}
