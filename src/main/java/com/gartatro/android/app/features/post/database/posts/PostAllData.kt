/*
 * Groups one post row with its content media, preview media and liked-by rows, each assigned after
 * construction.
 */
package com.gartatro.android.app.features.post.database.posts

class PostAllData {
    /**
     * Reads every lateinit field, so it throws until all four are set.
     */
    override fun toString(): String {
        return "PostAllData(" +
                "post=$post, " +
                "contentMedias=$contentMedias, " +
                "previewMedia=$previewMedia, " +
                "likedBy=$likedBy" +
                ")"
    }

    lateinit var post: PostTable

    lateinit var contentMedias: List<PostContentMediaAllData>

    lateinit var previewMedia: PostPreviewMediaAllData

    lateinit var likedBy: List<PostLikedByTable>
}
