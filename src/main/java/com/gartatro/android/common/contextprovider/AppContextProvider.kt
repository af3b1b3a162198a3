/*
 * Exposes a Context through an interface that callers can depend on.
 */
package com.gartatro.android.common.contextprovider

import android.content.Context

interface AppContextProvider {
    val appContext: Context
}
