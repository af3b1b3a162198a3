/*
 * Returns from appContext the same Context instance passed to its injected constructor, with no
 * wrapping.
 */
package com.gartatro.android.common.contextprovider

import android.content.Context
import javax.inject.Inject

/**
 * Simple provider of application [Context].
 *
 */

class AppContextProviderImpl @Inject constructor(
    private val context: Context
) : AppContextProvider {
    override val appContext = context
}
