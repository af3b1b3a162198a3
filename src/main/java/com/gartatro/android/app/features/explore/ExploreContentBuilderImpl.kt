/*
 * Turns ExploreContentData into the ordered grid items of the explore screen, plus category
 * content that is returned separately. createContent appends sections in a fixed order: trending
 * stories, suggested groups, popular videos, trending hashtags, suggested channels, categories,
 * posts, then a loading anchor. Each section appears only when its data passes a size check, and
 * list sections are capped by the limits in ExploreContentBuilder. The shouldShow…SeeAll helpers
 * compare each list with its view limit to decide whether the header gets a See all button wired
 * to the matching callback from the data.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.DividerItemDark500Margin0
import com.gartatro.android.adapter_delegates.DividerItemDark500Margin16
import com.gartatro.android.adapter_delegates.DividerItemDark500Margin16Dark400Bg
import com.gartatro.android.adapter_delegates.DividerItemTransparent12
import com.gartatro.android.adapter_delegates.DividerItemTransparent16
import com.gartatro.android.adapter_delegates.DividerItemTransparent210
import com.gartatro.android.adapter_delegates.DividerItemTransparent64
import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.adapter_delegates.SectionHeader
import com.gartatro.android.app.R
import com.gartatro.android.app.features.explore.data.CategoryItems
import com.gartatro.android.app.features.explore.delegates.CategoriesPlaceholderItem
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselItem
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilder
import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentData
import com.gartatro.android.app.features.explore.filtercategories.SingleCategoryData
import com.gartatro.android.app.features.explore.popularvideos.PopularVideos
import com.gartatro.android.app.features.explore.suggestedchannels.SuggestedChannels
import com.gartatro.android.app.features.explore.suggestedgroups.SuggestedGroups
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.utils.insertSeparators
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.android.content_managers.createDefaultErrorContent
import javax.inject.Inject

class ExploreContentBuilderImpl @Inject constructor(
    private val postGridContentBuilder: PostGridContentBuilder,
    private val categoriesContentBuilder: CategoriesContentBuilder
) : ExploreContentBuilder, GenericContentBuilder<ExploreContentData, FlexGridItem> {

    /**
     * The first element is the grid for the adapter. The second is non-null only when categories
     * exist, and is shown apart from the grid, whose CategoriesPlaceholderItem only holds its
     * place.
     */
    override fun createContent(
        exploreContentData: ExploreContentData
    ): Pair<List<FlexGridItem>, CategoryItems?> {
        val finalItems = mutableListOf<FlexGridItem>()

        // Every result starts with this top spacer, even when every section below is skipped.
        finalItems.add(DividerItemTransparent16())

        // With 5 stories the section is skipped. With 6 to 9 it shows all of them without See all.
        // With 12 it shows the first 9 and a See all button.
        if (exploreContentData.trendingStories.size >= TRENDING_STORIES_MIN_COUNT) {

            // Computed once so the header button and the thumbnails' own flag always agree.
            val shouldShowTrendingStoriesSeeAll = shouldShowTrendingStoriesSeeAll(exploreContentData)

            finalItems.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_explore_section_trending_stories_title,
                    sectionTitleFormatArgs = emptyList(),
                    optionsBtn = if (shouldShowTrendingStoriesSeeAll) {
                        SectionHeader
                            .OptionsBtn(
                                sectionOptionsButtonTitle = R.string.main_explore_section_trending_stories_button_see_all,
                                onSectionOptionsBtnClicked = exploreContentData.showMoreStories
                            )
                    } else {
                        null
                    }
                )
            )
            finalItems.add(
                MomentThumbnails(
                    moments = exploreContentData.trendingStories.take(TRENDING_STORIES_VIEW_LIMIT),
                    shouldShowSeeAll = shouldShowTrendingStoriesSeeAll
                )
            )

            // Every carousel section ends with the same transparent gap followed by a dark
            // divider.
            finalItems.add(DividerItemTransparent12())
            finalItems.add(DividerItemDark500Margin16())
        }

        // Since && binds tighter than ||, this reads (ignore flag and non-empty) or at least six
        // groups. For example, 3 groups show only when ignoreCarouselMinItemCount is true, while 6
        // show either way.
        if (
            exploreContentData.ignoreCarouselMinItemCount &&
            exploreContentData.suggestedGroups.isNotEmpty() ||
            exploreContentData.suggestedGroups.size >= SUGGESTED_GROUPS_MIN_COUNT
        ) {

            val shouldShowSuggestedGroupsSeeAll = shouldShowSuggestedGroupsSeeAll(exploreContentData)

            finalItems.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_explore_section_popular_groups_title,
                    sectionTitleFormatArgs = emptyList(),
                    optionsBtn = if (shouldShowSuggestedGroupsSeeAll) {
                        SectionHeader.OptionsBtn(
                            sectionOptionsButtonTitle = R.string.main_explore_section_trending_stories_button_see_all,
                            onSectionOptionsBtnClicked = exploreContentData.showMoreSuggestedGroups
                        )
                    } else {
                        null
                    }
                )
            )
            // The same showMoreSuggestedGroups callback drives both the header button and the
            // carousel's own see-all.
            finalItems.add(
                SuggestedGroups(
                    groups = exploreContentData.suggestedGroups.take(SUGGESTED_GROUPS_VIEW_LIMIT),
                    onShowMoreSuggestedGroupsClicked = exploreContentData.showMoreSuggestedGroups,
                    shouldShowSeeAll = shouldShowSuggestedGroupsSeeAll
                )
            )
            finalItems.add(DividerItemTransparent12())
            finalItems.add(DividerItemDark500Margin16())
        }

        // Popular videos have no minimum count. One video is enough, and See all appears only
        // above 9.
        if (exploreContentData.popularVideos.isNotEmpty()) {

            val shouldShowPopularVideosSeeAll = shouldShowPopularVideosSeeAll(exploreContentData)

            finalItems.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_explore_section_popular_videos_title,
                    sectionTitleFormatArgs = emptyList(),
                    optionsBtn = if (shouldShowPopularVideosSeeAll) {
                        SectionHeader.OptionsBtn(
                            sectionOptionsButtonTitle = R.string.main_explore_section_trending_stories_button_see_all,
                            onSectionOptionsBtnClicked = exploreContentData.showMorePopularVideos
                        )
                    } else {
                        null
                    }
                )
            )
            finalItems.add(
                PopularVideos(
                    postsWithVideo = exploreContentData.popularVideos.take(POPULAR_VIDEOS_VIEW_LIMIT),
                    onShowMorePopularVideosClicked = exploreContentData.showMorePopularVideos,
                    shouldShowSeeAll = shouldShowPopularVideosSeeAll
                )
            )
            finalItems.add(DividerItemTransparent12())
            finalItems.add(DividerItemDark500Margin16())
        }

        // Up to 3 hashtags each become a full carousel item. Its own see-all button is turned off,
        // so only the header offers See all, which appears when there are 4 or more.
        if (exploreContentData.trendingHashtags.isNotEmpty()) {

            val shouldShowTrendingHashTagsSeeAll = shouldShowTrendingHashTagsSeeAll(exploreContentData)

            finalItems.add(
                SectionHeader(
                    sectionTitleResId = R.string.main_explore_section_popular_topics_title,
                    sectionTitleFormatArgs = emptyList(),
                    optionsBtn = if (shouldShowTrendingHashTagsSeeAll) {
                        SectionHeader.OptionsBtn(
                            sectionOptionsButtonTitle = R.string.main_explore_section_trending_stories_button_see_all,
                            onSectionOptionsBtnClicked = exploreContentData.showMoreTrendingHashTags
                        )
                    } else {
                        null
                    }
                )
            )
            val trendingHashTags = exploreContentData.trendingHashtags.take(TRENDING_HASHTAGS_VIEW_LIMIT)
                .map { hashTag ->
                    TrendingHashtagPostCarouselItem(
                        trendingHashtagView = hashTag,
                        showSeeAllButton = false,
                        showBackground = true
                    )
                }
            // The hashtag items are joined with the dark divider on the lighter background as the
            // separator item.
            finalItems.addAll(
                trendingHashTags.insertSeparators(DividerItemDark500Margin16Dark400Bg())
            )
            // The hashtag section closes with a zero-margin divider instead of the gap and divider
            // pair the other sections use.
            finalItems.add(DividerItemDark500Margin0())
        }

        // Channels are passed uncapped with a load-more callback and no See all, so this section
        // grows by paging rather than by a limit.
        if (exploreContentData.channels.isNotEmpty()) {
            finalItems.add(SectionHeader(sectionTitleResId = R.string.main_explore_section_suggested_channels_title))
            finalItems.add(
                SuggestedChannels(
                    channels = exploreContentData.channels,
                    loadMore = exploreContentData.loadMoreSuggestedChannels
                )
            )
            finalItems.add(DividerItemTransparent12())
            finalItems.add(DividerItemDark500Margin16())
        }

        // Stays null unless categories exist, and then becomes the second element of the returned
        // pair.
        var categoryItems: CategoryItems? = null

        if (exploreContentData.categories.isNotEmpty()) {
            finalItems.add(SectionHeader(sectionTitleResId = R.string.main_explore_section_trending_title))
            finalItems.add(CategoriesPlaceholderItem)
            // Category fields are copied into SingleCategoryData. The singular image field feeds
            // the plural images parameter, and the selected key travels with them.
            val categoriesContent = categoriesContentBuilder.create(
                data = CategoriesContentData(
                    categories = exploreContentData.categories.map { category ->
                        SingleCategoryData(
                            key = category.key,
                            interestTitle = category.interestTitle,
                            title = category.title,
                            images = category.image
                        )
                    },
                    selectedCategoryKey = exploreContentData.selectedCategoryKey
                )
            )
            categoryItems = CategoryItems(
                categories = categoriesContent,
                finePostFilter = exploreContentData.fineFilter,
                onRefinePostFilterItemClicked = exploreContentData.onRefinePostFilterItemClicked
            )
        }

        // With no posts, a load in progress gets a tall blank spacer. Otherwise the empty message
        // and a bottom gap are shown.
        if (exploreContentData.posts.isEmpty()) {
            if (exploreContentData.isLoading) {
                finalItems.add(DividerItemTransparent210())
            } else {
                finalItems.add(NoPostsItem())
                finalItems.add(DividerItemTransparent64())
            }
        } else {
            // Ten or more posts go through the grid builder. Nine or fewer each become a full feed
            // item that allows the group name and follow button. For example, 9 posts give 9 feed
            // items.
            if (exploreContentData.posts.size > 9) {
                // The loadMore value is a no-op lambda while loading and null otherwise, so the
                // grid builder sees only whether a load is in progress.
                finalItems.addAll(
                    postGridContentBuilder.create(
                        PostGridData(
                            posts = exploreContentData.posts,
                            loadMore = {}.takeIf { exploreContentData.isLoading }
                        )
                    )
                )
            } else {
                finalItems.addAll(
                    exploreContentData.posts
                        .map { post ->
                            GartatroPostItem(
                                gartatroPost = post,
                                allowGroupName = true,
                                allowFollowButton = true
                            )
                        }
                )
            }
        }

        // While loading, this placeholder, with its fixed id, is appended last, after all posts.
        if (exploreContentData.isLoading) {
            finalItems.add(
                DividerItem(
                    layoutResId = R.layout.bottom_tab_placeholder,
                    id = "MAIN_TABS_PANEL_ANCHOR_KEY"
                )
            )
        }

        return Pair(finalItems, categoryItems)
    }

    /**
     * Each See all helper is true only when the list exceeds its view limit, so exactly the limit,
     * such as 9 stories, shows no button.
     */
    private fun shouldShowTrendingStoriesSeeAll(data: ExploreContentData): Boolean {
        return data.trendingStories.size > TRENDING_STORIES_VIEW_LIMIT
    }
    private fun shouldShowSuggestedGroupsSeeAll(data: ExploreContentData): Boolean {
        return data.suggestedGroups.size > SUGGESTED_GROUPS_VIEW_LIMIT
    }
    private fun shouldShowPopularVideosSeeAll(data: ExploreContentData): Boolean {
        return data.popularVideos.size > POPULAR_VIDEOS_VIEW_LIMIT
    }
    private fun shouldShowTrendingHashTagsSeeAll(data: ExploreContentData): Boolean {
        return data.trendingHashtags.size > TRENDING_HASHTAGS_VIEW_LIMIT
    }

    /**
     * Errors get the shared default error content, with no category items.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> =
        createDefaultErrorContent(throwable = throwable)

    override fun create(data: ExploreContentData): List<FlexGridItem> {
        TODO("Not yet implemented")
    }
}
