package com.gartatro.android.app.features.analytics

import android.content.Context
import com.gartatro.android.analytics.data.AppsflyerRepository
import timber.log.Timber

/**
 * Stand-in for the AppsFlyer analytics service, whose SDK is not available to this build: it
 * keeps the enable flag and logs each event instead of sending it.
 */
@Suppress("UnusedPrivateMember")
class AppsflyerRepositoryImpl(private val context: Context) : AppsflyerRepository {

    override var isEnabled: Boolean = false

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        Timber.d("AppsFlyer event $name $stringParams")
    }
}
