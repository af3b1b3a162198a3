package com.gartatro.android.app.features.notification.data.impl.model

/**
 * The facade over a post data key.
 */
interface PostDataFacadePush {
    /**
     * Push payloads carry only this key, read from "post_key", not the full post.
     */
    val postKey: String
}
