/*
 * Declares one call that takes a Context to start the config activity.
 */
package com.gartatro.gartatro_config

import android.content.Context

interface GartatroConfigUiInteractor {
    fun runGartatroConfigActivity(context: Context)
}
