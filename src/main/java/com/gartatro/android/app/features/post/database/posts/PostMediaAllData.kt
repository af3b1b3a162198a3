/*
 * Bundles a media row with its list of variants; both are lateinit, so assign them before reading.
 */
package com.gartatro.android.app.features.post.database.posts

class PostMediaAllData {
    override fun toString(): String {
        return "PostContentMediaAllData(" +
                "media=$media, " +
                "mediaVariants=$mediaVariants" +
                ")"
    }

    lateinit var media: PostMediaTable

    lateinit var mediaVariants: List<PostMediaVariantTable>
}
