/*
 * Opens the config screen from a caller-supplied context; the class has no state, so one injected
 * singleton instance is shared by all callers.
 */
package com.gartatro.gartatro_config.ui

import android.content.Context
import android.content.Intent
import com.gartatro.gartatro_config.GartatroConfigUiInteractor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GartatroConfigUiInteractorImpl @Inject constructor(): GartatroConfigUiInteractor {

    override fun runGartatroConfigActivity(context: Context) {
        context.startActivity(Intent(context, GartatroConfigActivity::class.java))
    }
}
