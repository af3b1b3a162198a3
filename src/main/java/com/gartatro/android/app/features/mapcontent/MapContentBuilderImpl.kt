/*
 * Builds the map screen's flat list of grid items from MapContentData and updates that list when a
 * moment is viewed. create lays out an optional local story, then a moments section and a posts
 * section, and ends with a bottom anchor on the last page; PostGridContentBuilder builds the posts
 * section. When posts exist, moments appear as one capped thumbnail strip; otherwise each moment
 * is a separate item. markMomentAsViewed relies on that choice to know where to look. Private
 * mappers turn MomentItem into the two moment shapes.
 */
package com.gartatro.android.app.features.mapcontent

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.adapter_delegates.SectionHeader
import com.gartatro.android.app.R
import com.gartatro.android.app.common.vieweventdelegates.ForeignChannelStoryType
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.mapcontent.delegates.EmptyItem
import com.gartatro.android.app.features.mapcontent.delegates.LocalStory
import com.gartatro.android.app.features.mapcontent.delegates.MapMomentItem
import com.gartatro.android.app.features.mapcontent.delegates.MomentItemData
import com.gartatro.android.app.features.moment.MomentThumbnailData
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.app.features.post.toGartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.story_view.UserInfo
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.video_player.impl.data.MediaEntity

/**
 * Caps the thumbnail strip: with 30 moments, 29 thumbnails show and the see-all flag is set.
 */
private const val MOMENTS_VIEW_LIMIT = 29

class MapContentBuilderImpl(
    private val postGridContentBuilder: PostGridContentBuilder
) : MapContentBuilder {

    override fun create(data: MapContentData): List<FlexGridItem> {
        val list = mutableListOf<FlexGridItem>()
        // With loadMore set but no data, none of the checks below adds anything, so an empty list
        // comes back instead of EmptyItem.
        if (data.moments.isEmpty() && data.posts.isEmpty() && data.loadMore == null) {
            return emptyContent()
        }

        // Header format args need a non-null string, but LocalStory still receives the raw
        // nullable name.
        val placeName = data.placeName.orEmpty()

        if (data.moments.isNotEmpty()) {
            // True only when every moment is viewed; the story starts at the first unviewed
            // moment, or at the first moment if all are viewed.
            val momentsViewed = data.moments.all { it.momentAdditionalData.isViewed }
            // The local story is skipped entirely when momentsRequest is null.
            data.momentsRequest?.let { request ->
                list.add(
                    LocalStory(
                        data.placeName,
                        data.moments.find { !it.momentAdditionalData.isViewed } ?: data.moments[0],
                        momentsViewed,
                        request
                    )
                )
            }

            list.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_map_section_title_moments,
                    sectionTitleFormatArgs = listOf(placeName)
                )
            )
            // With posts present, moments collapse into one strip of at most MOMENTS_VIEW_LIMIT
            // thumbnails, and markMomentAsViewed searches this strip first.
            if (data.posts.isNotEmpty()) {
                val momentsThumbnailsData = data.moments
                    .take(MOMENTS_VIEW_LIMIT)
                    .map(::toMomentThumbnailData)
                list.add(
                    MomentThumbnails(
                        moments = momentsThumbnailsData,
                        mapBounds = data.mapBounds,
                        shouldShowSeeAll = data.moments.size > MOMENTS_VIEW_LIMIT
                    )
                )
            } else {
                // Without posts, every moment becomes its own item, and loadMore drives the
                // trailing LoadingItem after them.
                val momentsData = data.moments.map(::toMomentItemData)
                val momentItems = momentsData.map {
                    MapMomentItem(
                        moment = it,
                        foreignChannelStoryType = ForeignChannelStoryType.TRENDING,
                        mapBounds = data.mapBounds
                    )
                }
                list.addAll(momentItems)
                data.loadMore?.let { loadMore ->
                    list.add(LoadingItem(loadMore))
                }
            }
        }

        if (data.posts.isNotEmpty()) {
            list.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_map_section_title_posts,
                    sectionTitleFormatArgs = listOf(placeName)
                )
            )

            // In this case loadMore goes to the post grid builder instead, so paging continues in
            // the posts section.
            val postGridData = PostGridData(
                posts = data.posts.map { it.toGartatroPost() },
                loadMore = data.loadMore
            )

            list.addAll(postGridContentBuilder.create(postGridData))
        }

        // The tabs anchor divider is added only when no more pages are pending, which keeps it
        // after the final item.
        if (data.loadMore == null) {
            list.add(
                element = DividerItem(
                    layoutResId = R.layout.bottom_tab_placeholder,
                    id = "MAIN_TABS_PANEL_ANCHOR_KEY",
                    onBindAction = data.onTabsAnchorItemBindAction
                )
            )
        }

        return list
    }

    /**
     * Returns the given list unchanged when no moment with that id is found; otherwise it passes
     * the found item and a copy marked viewed to substitute. Only the first match is handled.
     */
    override fun markMomentAsViewed(
        content: List<FlexGridItem>,
        momentId: String
    ): List<FlexGridItem> {
        // If a thumbnail strip exists, only the strip is searched; standalone MapMomentItems are
        // searched only when there is no strip, matching the two layouts create produces.
        val momentsGrid = content.firstOrNull { it is MomentThumbnails } as MomentThumbnails?

        return if (momentsGrid == null) {
            val momentItem = content
                .firstOrNull { it is MapMomentItem && it.moment.momentId == momentId }
                ?.let { it as MapMomentItem }

            return if (momentItem == null) {
                content
            } else {
                content.substitute(momentItem, momentItem.copy(moment = momentItem.moment.copy(isViewed = true)))
            }
        } else {
            val moment = momentsGrid.moments
                .firstOrNull { it.momentId == momentId }

            return if (moment == null) {
                content
            } else {
                // The strip's moment list and the outer list both receive data class copies, so
                // the strip item becomes a new instance.
                content.substitute(
                    momentsGrid,
                    momentsGrid.copy(
                        moments = momentsGrid.moments
                            .substitute(moment, moment.copy(isViewed = true))
                    )
                )
            }
        }
    }

    /**
     * Ignores data and always yields a single EmptyItem.
     */
    override fun emptyContent(data: MapContentData?): List<FlexGridItem> = listOf(EmptyItem())

    /**
     * Only a NoConnectionException gets its own item; every other error falls back to the base
     * builder's content.
     */
    override fun errorContent(throwable: Throwable) = when (throwable) {
        is GartatroException.NoConnectionException -> listOf(NoConnectionItem())
        else -> super.errorContent(throwable)
    }

    /**
     * storyId and userId both come from the adding user's key, and the avatar is that user's first
     * avatar URL, or null when there are none. isFavorite is always false.
     */
    private fun toMomentThumbnailData(item: MomentItem): MomentThumbnailData {
        return MomentThumbnailData(
            channelKey = item.channelKey,
            momentId = item.momentId,
            storyId = item.momentAdditionalData.addedByUserInfo.userKey,
            imageEntity = item.mediaPreview.toImageEntity(),
            isViewed = item.momentAdditionalData.isViewed,
            userInfo = UserInfo(
                userId = item.momentAdditionalData.addedByUserInfo.userKey,
                userAvatarUrl = item.momentAdditionalData.addedByUserInfo.userAvatars
                    ?.firstOrNull()
                    ?.url,
                name = item.momentAdditionalData.addedByUserInfo.userName,
                isFavorite = false
            )
        )
    }

    /**
     * Same mapping as the thumbnail data, minus the channel key.
     */
    private fun toMomentItemData(item: MomentItem): MomentItemData {
        return MomentItemData(
            momentId = item.momentId,
            storyId = item.momentAdditionalData.addedByUserInfo.userKey,
            imageEntity = item.mediaPreview.toImageEntity(),
            isViewed = item.momentAdditionalData.isViewed,
            userInfo = UserInfo(
                userId = item.momentAdditionalData.addedByUserInfo.userKey,
                userAvatarUrl = item.momentAdditionalData.addedByUserInfo.userAvatars
                    ?.firstOrNull()
                    ?.url,
                name = item.momentAdditionalData.addedByUserInfo.userName,
                isFavorite = false
            )
        )
    }

    private fun MomentMedia.toImageEntity(): ImageEntity {
        return ImageEntity(url = url, dimensions = dimensions.toDimensions())
    }

    /**
     * A null receiver yields width 0 and height 0, so every preview image still gets a Dimensions
     * value.
     */
    private fun MediaEntity.Dimensions?.toDimensions(): Dimensions {
        val width = this?.width ?: 0
        val height = this?.height ?: 0
        return Dimensions(height = height, width = width)
    }
}
