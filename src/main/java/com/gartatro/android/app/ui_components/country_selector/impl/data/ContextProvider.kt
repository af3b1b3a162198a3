/*
 * Exposes a settable application Context to the data layer.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data

import android.content.Context

interface ContextProvider {

    var applicationContext: Context

}
