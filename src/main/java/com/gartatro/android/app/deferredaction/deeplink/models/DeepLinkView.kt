package com.gartatro.android.app.deferredaction.deeplink.models

/**
 * A parsed deep link: its type and the key of the post, user or group it points at.
 */
data class DeepLinkView(
    val type: DeepLinkType,
    val key: String
)
