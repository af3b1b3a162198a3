package com.gartatro.android.app.deferredaction.deeplink.models

/**
 * The first path segment of a shared link (see the SHARE_*_BASE_URL constants) names its type.
 */
enum class DeepLinkType(val path: String) {
    POST("posts"),
    PROFILE("profiles"),
    GROUP("groups"),
    FOLLOW_ME("followme")
}
