/*
 * Implements the facade by sending each call to one injected repository, after checking that
 * repository's own enabled flag. The flags are not stored here. Each property is delegated to a
 * repository's isEnabled, so setting it here changes the repository's value. The guards therefore
 * see the current value on every call. Disabled calls return silently. Flushing is the only call
 * made without a flag check.
 */
package com.gartatro.android.analytics.impl

import com.gartatro.android.analytics.data.AdjustAnalyticsRepository
import com.gartatro.android.analytics.data.AppsflyerRepository
import com.gartatro.android.analytics.data.FirebaseAnalyticsRepository
import com.gartatro.android.analytics.data.FirebaseCrashlyticsRepository
import com.gartatro.android.analytics.data.MapTelemetryRepository
import com.gartatro.android.analytics.data.MixpanelRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsFacadeImpl @Inject constructor(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val firebaseCrashlyticsRepository: FirebaseCrashlyticsRepository,
    private val appsflyerRepository: AppsflyerRepository,
    private val mapTelemetryRepository: MapTelemetryRepository,
    private val mixpanelRepository: MixpanelRepository,
    private val gartatroAnalyticsRepository: GartatroAnalyticsRepository,
    private val adjustAnalyticsRepository: AdjustAnalyticsRepository
) : AnalyticsFacade {

    // Enabled flags are read from and written to the respective repositories
    override var isFirebaseTrackingEnabled by firebaseAnalyticsRepository::isEnabled

    override var isFirebaseCrashlyticsTrackingEnabled by firebaseCrashlyticsRepository::isEnabled

    override var isAppsflyerTrackingEnabled by appsflyerRepository::isEnabled

    override var isMapTelemetryTrackingEnabled by mapTelemetryRepository::isEnabled

    override var isGartatroTrackingEnabled by gartatroAnalyticsRepository::isEnabled

    override var isMixPanelTrackingEnabled by mixpanelRepository::isEnabled

    override var isAdjustTrackingEnabled: Boolean by adjustAnalyticsRepository::isEnabled

    override fun trackEventInFirebase(
        name: String,
        stringParams: Map<String, String>
    ) {
        // The flag is read on each call rather than cached, so toggling it affects the very next
        // event.
        if (isFirebaseTrackingEnabled.not()) return
        firebaseAnalyticsRepository.trackEvent(name, stringParams)
    }

    override fun trackErrorInFirebase(
        throwable: Throwable,
        name: String,
        stringParams: Map<String, String>
    ) {
        // Errors are gated by the Crashlytics flag, not by isFirebaseTrackingEnabled. Error
        // reporting can therefore stay on while Firebase events are off, and the reverse.
        if (isFirebaseCrashlyticsTrackingEnabled.not()) return
        firebaseCrashlyticsRepository.trackError(throwable, name, stringParams)
    }

    override fun trackEventInAppsflyer(
        name: String,
        stringParams: Map<String, String>
    ) {
        if (isAppsflyerTrackingEnabled.not()) return
        appsflyerRepository.trackEvent(name, stringParams)
    }

    override fun trackEventInAdjust(name: String) {
        if (isAdjustTrackingEnabled.not()) return
        // The interface takes no parameters for Adjust, so the repository always receives an empty
        // map.
        adjustAnalyticsRepository.trackEvent(name, emptyMap())
    }

    override fun trackEventInMixpanel(name: String, stringParams: Map<String, String>) {
        if (isMixPanelTrackingEnabled.not()) return
        mixpanelRepository.trackEvent(name, stringParams)
    }

    override fun trackDurationInMixpanel(
        name: String,
        stringParams: Map<String, String>,
        durationInSec: Double
    ) {
        if (isMixPanelTrackingEnabled.not()) return
        mixpanelRepository.trackDuration(name, stringParams, durationInSec)
    }

    override fun trackEventInGartatro(name: String, stringParams: Map<String, String>) {
        if (isGartatroTrackingEnabled.not()) return
        gartatroAnalyticsRepository.trackEvent(name, stringParams)
    }

    override fun trackStartInMixpanel(name: String) {
        if (isMixPanelTrackingEnabled.not()) return
        // Only the name is passed here. trackStopInMixpanel later sends an ordinary event under
        // that name, so the two calls are linked only by matching strings.
        mixpanelRepository.startTimeEvent(name)
    }

    override fun trackStopInMixpanel(name: String, stringParams: Map<String, String>) {
        // There is no guard here. The Mixpanel flag is applied inside trackEventInMixpanel, so if
        // the flag is turned off between start and stop, the stop event is dropped.
        trackEventInMixpanel(name, stringParams)
    }

    override fun setProfileParamInMixpanel(parameterName: String, value: String) {
        if (isMixPanelTrackingEnabled.not())
            return
        mixpanelRepository.setProfileParameter(parameterName, value)
    }

    override fun setIdentityInMixPanel(identifier: String) {
        if (isMixPanelTrackingEnabled.not())
            return
        mixpanelRepository.identify(identifier)
    }

    override fun clearIdentityInMixPanel() {
        if (isMixPanelTrackingEnabled.not())
            return
        // Identity calls share the Mixpanel flag. While the flag is off, an identity set earlier
        // is left in place.
        mixpanelRepository.clearIdentity()
    }

    override fun flushGartatroAnalytics() {
        // Unlike the tracking calls, flushing runs even when isGartatroTrackingEnabled is false.
        gartatroAnalyticsRepository.flush()
    }

    override fun onResume() {
        // Both hooks follow the Adjust flag. If Adjust is enabled after onResume was skipped, the
        // repository can receive onPause without a preceding onResume.
        if (isAdjustTrackingEnabled)
            adjustAnalyticsRepository.onResume()
    }

    override fun onPause() {
        if (isAdjustTrackingEnabled)
            adjustAnalyticsRepository.onPause()
    }
}
