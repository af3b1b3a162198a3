/*
 * Wraps a list of moments and carousel settings as a single flex grid item, and supplies its
 * diffing rules: every MomentThumbnails counts as the same item, while content matches only when
 * all settings and each moment compare equal.
 */
package com.gartatro.android.app.features.moment

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class MomentThumbnails(
    val moments: List<MomentThumbnailData>,
    val channelKey: ChannelKey? = null,
    val mapBounds: LatLngBounds? = null,
    val shouldShowSeeAll: Boolean = false,
    val hasMoreCollectionStories: Boolean = false,
    val nextPageLoadingType: NextPageLoadingType = NextPageLoadingType.BUTTON,
) : FlexGridItem() {

    /**
     * Identity ignores every field, so a changed moment list is reported as a content change
     * rather than as a different item.
     */
    override fun isTheSame(other: GenericItem): Boolean =
        other is MomentThumbnails

    override fun isContentTheSame(other: GenericItem): Boolean {
        val thisMomentThumbnail = other as? MomentThumbnails
        val thisMoments = thisMomentThumbnail?.moments

        // A non-MomentThumbnails other gives a null size and fails here; channelKey, mapBounds,
        // shouldShowSeeAll and nextPageLoadingType are compared as well.
        return if (this.moments.size != thisMoments?.size) {
            false
        } else if (this.hasMoreCollectionStories != (other as? MomentThumbnails)?.hasMoreCollectionStories) {
            false
        } else if (this.channelKey != thisMomentThumbnail?.channelKey || this.mapBounds != thisMomentThumbnail?.mapBounds ||
            this.shouldShowSeeAll != thisMomentThumbnail?.shouldShowSeeAll ||
            this.nextPageLoadingType != thisMomentThumbnail?.nextPageLoadingType
        ) {
            false
        } else {
            // Reaching here means the sizes matched, so thisMoments is non-null; moments compare
            // by data class equality, so two lists of 3 that differ only in one isViewed flag give
            // false.
            this.moments.indices.all { i -> this.moments[i] == thisMoments!![i] }
        }
    }
}
