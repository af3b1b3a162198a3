/*
 * Pairs a preview-media row with its full media record; assign both lateinit fields before use.
 */
package com.gartatro.android.app.features.post.database.posts

class PostPreviewMediaAllData {
    override fun toString(): String {
        return "PostPreviewMediaAllData(" +
                "preview=$preview, " +
                "media=$media" +
                ")"
    }

    lateinit var preview: PostPreviewMediaTable

    lateinit var media: PostMediaAllData
}
