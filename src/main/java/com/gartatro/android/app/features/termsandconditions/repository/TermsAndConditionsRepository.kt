/*
 * Contract for fetching the terms text and for starting a titled PDF download, each as a
 * Single<String>.
 */
package com.gartatro.android.app.features.termsandconditions.repository

import io.reactivex.Single

interface TermsAndConditionsRepository {
    fun getTermsAndConditionsContent(): Single<String>
    fun downloadTermsAndConditionsPdf(title: String): Single<String>
}
