/*
 * Pairs one content-media row with its full media record; both fields must be assigned before use
 * or toString.
 */
package com.gartatro.android.app.features.post.database.posts

class PostContentMediaAllData {
    override fun toString(): String {
        return "PostContentMediaAllData(" +
                "content=$content, " +
                "media=$media" +
                ")"
    }

    lateinit var content: PostContentMediaTable

    lateinit var media: PostMediaAllData
}
