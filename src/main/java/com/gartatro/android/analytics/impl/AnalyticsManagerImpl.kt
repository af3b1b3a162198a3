/*
 * Adapts the AnalyticsManager contract onto one injected AnalyticsFacade. Each call is passed to
 * the facade, either directly or by letting the given Trackable or AnalyticsParameter act on the
 * facade itself. Of the activity lifecycle callbacks, only resume and pause do anything: they
 * become facade onResume and onPause calls. As a Singleton, one manager and one facade serve the
 * whole component.
 */
package com.gartatro.android.analytics.impl

import android.app.Activity
import android.os.Bundle
import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.params.AnalyticsParameter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManagerImpl @Inject constructor(
    private val analyticsFacade: AnalyticsFacade
) : AnalyticsManager {

    /**
     * Sets the seven per-backend flags to the same value; any facade flag not listed here keeps
     * its previous state.
     */
    override fun setAllTrackingEnabled(isEnabled: Boolean) {
        analyticsFacade.apply {
            isAppsflyerTrackingEnabled = isEnabled
            isFirebaseTrackingEnabled = isEnabled
            isFirebaseCrashlyticsTrackingEnabled = isEnabled
            isMapTelemetryTrackingEnabled = isEnabled
            isMixPanelTrackingEnabled = isEnabled
            isGartatroTrackingEnabled = isEnabled
            isAdjustTrackingEnabled = isEnabled
        }
    }

    /**
     * Entries are handled in the order given, and null entries are skipped. Each Trackable decides
     * for itself which facade calls to make.
     */
    override fun track(vararg trackables: Trackable?) {
        trackables.forEach { trackable ->
            trackable?.trackSelf(analyticsFacade)
        }
    }

    override fun setParameter(analyticsParameter: AnalyticsParameter) {
        analyticsParameter.setSelf(analyticsFacade)
    }

    override fun identifyUser(userIdentifier: String) {
        analyticsFacade.setIdentityInMixPanel(userIdentifier)
    }

    override fun clearUserIdentity() {
        analyticsFacade.clearIdentityInMixPanel()
    }

    /**
     * Only the Gartatro pipeline is flushed here; no other backend is asked to flush.
     */
    override fun flush() {
        analyticsFacade.flushGartatroAnalytics()
    }

    override fun onActivityResumed(activity: Activity) {
        analyticsFacade.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        analyticsFacade.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // nop
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nop
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // nop
    }

    override fun onActivityStarted(activity: Activity) {
        // nop
    }

    override fun onActivityStopped(activity: Activity) {
        // nop
    }

}
