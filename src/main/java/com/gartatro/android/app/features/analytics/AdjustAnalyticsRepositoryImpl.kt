package com.gartatro.android.app.features.analytics

import android.content.Context
import com.gartatro.android.analytics.data.AdjustAnalyticsRepository
import timber.log.Timber

/**
 * Stand-in for the Adjust analytics service, whose SDK is not available to this build: it keeps
 * the enable flag and logs each event instead of sending it.
 */
@Suppress("UnusedPrivateMember")
class AdjustAnalyticsRepositoryImpl(private val context: Context) : AdjustAnalyticsRepository {

    override var isEnabled: Boolean = false

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        Timber.d("Adjust event $name $stringParams")
    }

    override fun onResume() {}

    override fun onPause() {}
}
