/*
 * Forwards every foreground flag it receives to the application's onAppStateChanged.
 */
package com.gartatro.android.app.application

internal class AppStateChangedListener(
    private val mobile: GartatroApplicationMobile
) : (Boolean) -> Unit {

    override fun invoke(isForeground: Boolean) {
        mobile.onAppStateChanged(isForeground)
    }
}
