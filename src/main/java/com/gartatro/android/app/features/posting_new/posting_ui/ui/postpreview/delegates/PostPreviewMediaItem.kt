/*
 * Item types for the media preview carousel: a thumbnail with an optional video duration, and a
 * shimmer placeholder shown while no thumbnail exists.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates

import android.net.Uri

import com.gartatro.android.common.recyclerview.GenericItem

sealed class PostPreviewMediaItem : GenericItem() {

    data class PostPreviewMediaThumbnailItem(
        val thumbUri: Uri,
        val durationMs: Long?
    ) : PostPreviewMediaItem() {
        /**
         * Any two thumbnail items count as the same row, so a new URI or duration shows up as a
         * content change of that row, decided by data class equality.
         */
        override fun isTheSame(other: GenericItem): Boolean {
            return other is PostPreviewMediaThumbnailItem
        }

        override fun isContentTheSame(other: GenericItem): Boolean {
            return other is PostPreviewMediaThumbnailItem && other == this
        }
    }

    class PostPreviewMediaShimmerItem() : PostPreviewMediaItem() {
        override fun isTheSame(other: GenericItem): Boolean {
            return other is PostPreviewMediaShimmerItem
        }

        override fun isContentTheSame(other: GenericItem): Boolean {
            // The shimmer class has no data class equality, so == compares references: two
            // distinct shimmer instances count as the same row yet differ in content.
            return other is PostPreviewMediaShimmerItem && other == this
        }
    }

}
