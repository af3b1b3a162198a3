/*
 * Turns one search's suggestion data into the flat item list shown by the suggestions adapter.
 * create walks suggestionsOrder and hands each section type to an add helper, and every helper
 * appends to the same list, so sections appear in exactly the order given. A helper adds nothing
 * when its source list is empty. Otherwise it adds a section header, but only outside
 * search-result mode, and then one item per result. When nothing at all was added, the list holds
 * a single no-result item, and empty and error content produce that same item.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.adapter_delegates.NoSearchResultItem
import com.gartatro.android.app.R
import com.gartatro.android.app.features.search.delegates.SuggestedGroupViewItem
import com.gartatro.android.app.features.search.delegates.SuggestedPlaceItem
import com.gartatro.android.app.features.search.delegates.SuggestedPostItem
import com.gartatro.android.app.features.search.delegates.SuggestedUserViewItem
import com.gartatro.android.app.features.search.delegates.SuggestionHashtagItem
import com.gartatro.android.app.features.search.delegates.SuggestionSectionHeader
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder

/**
 * The injected member thumbnail panel builder is used only by addGroups, to build the member
 * preview inside each group entry.
 */
class SuggestionsContentBuilder(private val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder) : GenericContentBuilder<SuggestionsData, GenericItem> {

    /**
     * For example, take order [HASHTAGS, POSTS] with two posts, no hashtags and searchResultMode
     * false. addHashtags adds nothing, and addPosts adds one header and two post items, so the
     * result has three items.
     */
    override fun create(data: SuggestionsData): List<GenericItem> {
        val items = ArrayList<GenericItem>()

        if (data == null) {
            return listOf(NoSearchResultItem())
        }

        // A type listed twice in the order runs its helper twice and repeats that section, and a
        // type missing from the order produces no section.
        data.suggestionsOrder.forEach {
            when (it) {
                SuggestionsType.POSTS -> addPosts(items, data)
                SuggestionsType.HASHTAGS -> addHashtags(items, data)
                SuggestionsType.CHANNELS -> addUsers(items, data)
                SuggestionsType.LOCATIONS -> addPlaces(items, data)
                SuggestionsType.GROUPS -> addGroups(items, data)
            }
        }
        // This is reached when the order is empty or every listed section had no results, so the
        // adapter gets a no-result item instead of an empty list.
        if (items.isEmpty()) {
            items += NoSearchResultItem()
        }

        return items
    }

    /**
     * The data argument is ignored, so empty content is always the single no-result item.
     */
    override fun emptyContent(data: SuggestionsData?): List<FlexGridItem> = listOf(NoSearchResultItem())

    /**
     * An error is shown exactly like an empty result, and the throwable itself is not used.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> = emptyContent()

    private fun addPosts(items: ArrayList<GenericItem>, data: SuggestionsData) {
        if (data.suggestionsResponse.posts.isNotEmpty()) {
            // The header's action captures data, so tapping it opens the full posts screen for the
            // same query that produced these suggestions.
            if (!data.searchResultMode) {
                items += SuggestionSectionHeader(
                    sectionTitle = stringFromWithAppContext(R.string.main_explore_search_section_title_posts),
                    action = { data.router.openPostsScreen(data.query) }
                )
            }
            items += data.suggestionsResponse.posts.map {
                SuggestedPostItem(
                    post = it
                )
            }
        }
    }

    private fun addHashtags(items: ArrayList<GenericItem>, data: SuggestionsData) {
        if (data.suggestionsResponse.hashtags.isNotEmpty()) {
            if (!data.searchResultMode) {
                items += SuggestionSectionHeader(
                    sectionTitle = stringFromWithAppContext(R.string.main_explore_search_section_title_hashtags),
                    action = { data.router.openHashtagsScreen(data.query) }
                )
            }
            // Each hashtag item receives the saveSuggestion callback from data.
            items += data.suggestionsResponse.hashtags.map {
                SuggestionHashtagItem(
                    hashtag = it,
                    saveSuggestion = data.saveSuggestion
                )
            }
        }
    }

    private fun addUsers(items: ArrayList<GenericItem>, data: SuggestionsData) {
        if (data.suggestionsResponse.users.isNotEmpty()) {
            if (!data.searchResultMode) {
                items += SuggestionSectionHeader(
                    sectionTitle = stringFromWithAppContext(R.string.main_explore_search_section_title_people),
                    action = { data.router.openUsersScreen(data.query) }
                )
            }
            // Unlike posts and hashtags, user items also receive searchResultMode, so the mode
            // reaches each item as well as deciding whether the header appears.
            items += data.suggestionsResponse.users.map {
                SuggestedUserViewItem(
                    userView = it,
                    saveSuggestion = data.saveSuggestion,
                    searchResultMode = data.searchResultMode,
                )
            }
        }
    }

    private fun addPlaces(items: ArrayList<GenericItem>, data: SuggestionsData) {
        // Places are read from data.places, not from suggestionsResponse, so this section depends
        // on a separate list.
        if (data.places.isNotEmpty()) {
            if (!data.searchResultMode) {
                items += SuggestionSectionHeader(
                    sectionTitle = stringFromWithAppContext(R.string.main_explore_search_section_title_places),
                    action = { data.router.openPlacesScreen(data.query) }
                )
            }
            items += data.places.map {
                SuggestedPlaceItem(
                    place = it
                )
            }
        }
    }

    private fun addGroups(items: ArrayList<GenericItem>, data: SuggestionsData) {
        if (data.suggestionsResponse.groups.isNotEmpty()) {
            if (!data.searchResultMode) {

                items += SuggestionSectionHeader(
                    sectionTitle = stringFromWithAppContext(R.string.main_explore_search_section_title_groups),
                    action = { data.router.openGroupsScreen(data.query) }
                )
            }

            // Each group is wrapped twice. A member panel is built from the group's last members,
            // its total member count and the viewer's key, and a missing key is passed as an empty
            // string.
            items += data.suggestionsResponse.groups.map { groupView ->
                val item = ChannelGroupFollowingItem(
                    groupView = groupView,
                    groupMembers = memberThumbnailPanelContentBuilder.buildMembersPanelContent(
                        MemberThumbnailPanelContentBuilder.BuilderData(
                            lastMembers = groupView.members.lastMembers,
                            totalMemberCount = groupView.members.size,
                            personalUserKey = data.personalUserKey ?: ""
                        )
                    )
                )
                // The outer item carries the wrapped group together with the history callback and
                // the current mode.
                SuggestedGroupViewItem(
                    channelGroupFollowingItem = item,
                    saveSuggestion = data.saveSuggestion,
                    searchResultMode = data.searchResultMode
                )
            }
        }
    }
}
