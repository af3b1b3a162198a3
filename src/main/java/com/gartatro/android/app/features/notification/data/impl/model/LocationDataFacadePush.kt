/*
 * Exposes a location key string that push models can share.
 */
package com.gartatro.android.app.features.notification.data.impl.model

interface LocationDataFacadePush {
    val locationKey: String
}
