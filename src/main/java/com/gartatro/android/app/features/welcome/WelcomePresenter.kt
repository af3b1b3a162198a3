package com.gartatro.android.app.features.welcome

import com.gartatro.android.common.generic.GenericPresenter

/**
 * Runs the welcome screen. onUpdateGartatro and onQuitGartatro answer the force-update dialog.
 */
interface WelcomePresenter : GenericPresenter<WelcomeView> {
    fun onWelcome()
    fun onUpdateGartatro()
    fun onQuitGartatro()
}
