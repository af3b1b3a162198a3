package com.gartatro.android.app.features.analytics

import android.content.Context
import com.gartatro.android.analytics.data.MixpanelRepository
import timber.log.Timber

/**
 * Stand-in for the Mixpanel analytics service, whose SDK is not available to this build: it keeps
 * the enable flag and logs each call instead of sending it.
 */
@Suppress("UnusedPrivateMember")
class MixpanelRepositoryImpl(private val context: Context) : MixpanelRepository {

    override var isEnabled: Boolean = false

    override fun trackEvent(name: String, stringParams: Map<String, String>) {
        Timber.d("Mixpanel event $name $stringParams")
    }

    override fun identify(identifier: String) {
        Timber.d("Mixpanel identify $identifier")
    }

    override fun setProfileParameter(paramName: String, value: String) {
        Timber.d("Mixpanel profile $paramName = $value")
    }

    override fun clearIdentity() {
        Timber.d("Mixpanel clear identity")
    }

    override fun startTimeEvent(name: String) {
        Timber.d("Mixpanel start $name")
    }

    override fun trackDuration(name: String, stringParams: Map<String, String>, durationInSec: Double) {
        Timber.d("Mixpanel duration $name $stringParams $durationInSec s")
    }
}
