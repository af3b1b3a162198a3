/*
 * Exposes a hashtag string that push models can share.
 */
package com.gartatro.android.app.features.notification.data.impl.model

interface HashtagDataFacadePush {
    val hashtag: String
}
