package com.gartatro.android.app.features.welcome

import com.gartatro.android.common.generic.GenericView

/**
 * Welcome view is displayed when gartatro is open,
 * while app config, deferred actions and the user's login state are being checked.
 */
interface WelcomeView : GenericView {
    fun openPlaystore()
    fun openMainScreenActivity()

    /**
     * Opened when token restore fails for any reason other than no connection.
     */
    fun openIntroductionScreen()
    fun showForceUpdateDialog()

    fun quitApplication()
}
