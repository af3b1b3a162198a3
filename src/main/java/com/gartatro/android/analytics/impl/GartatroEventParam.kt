/*
 * Holds the shared key name used for a post key in Gartatro event parameter maps.
 */
package com.gartatro.android.analytics.impl

internal object GartatroEventParam {
    const val POST_KEY: String = "PostKey"
}
