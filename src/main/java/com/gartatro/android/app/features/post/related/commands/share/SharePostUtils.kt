/*
 * Builds the text shared for a post by formatting a string resource with the posts base address
 * and the post key.
 */
package com.gartatro.android.app.features.post.related.commands.share

import com.gartatro.android.app.R
import com.gartatro.android.core.utils.stringFromWithAppContext

private const val BASE_URL = "https://app.example"
private const val SHARE_POST_BASE_URL = "$BASE_URL/posts"

fun createShareableLinkByPostKey(postKey: String): String {
    return stringFromWithAppContext(
        R.string.share_post_message,
        SHARE_POST_BASE_URL,
        postKey
    )
}
