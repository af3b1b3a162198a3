/*
 * Renders the suggested-groups row as a horizontal carousel and keeps it in step with later
 * changes. setCarouselItems rebuilds the whole list through SuggestedGroupsContentBuilder. The
 * other methods find, remove or change one group item in the adapter's current list, matched by
 * user group key. The decoration and the adapter are attached once in init, before any items
 * arrive.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedGroupsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.CarouselViewHolder

class SuggestedGroupsViewHolder(binding: ExploreSectionSuggestedGroupsBinding,
                                viewEventDelegate: ViewEventDelegate) : CarouselViewHolder<SuggestedGroups>(binding.root) {

    private val suggestedGroupsContentBuilder = SuggestedGroupsContentBuilder()
    private val adapter = SuggestedGroupsAdapter(viewEventDelegate)

    override var carousel: RecyclerView? = binding.suggestedUsersCarousel

    init {
        carousel?.addItemDecoration(CarouselMarginItemDecoration(itemView.context.resources.getDimensionPixelSize(
                R.dimen.default_section_margin), itemView.context.resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)))
        carousel?.adapter = adapter
    }

    override fun setCarouselItems(item: SuggestedGroups) {
        // Every item is replaced, so loading or new-content flags set earlier through the update
        // methods survive only if the incoming group objects carry them.
        adapter.setItems(suggestedGroupsContentBuilder.create(SuggestedGroupsContentData(item.groups, item.onShowMoreSuggestedGroupsClicked, item.shouldShowSeeAll)))
    }

    fun removeGroupItemWithKey(key: String) {
        val items = adapter.items
        // For example, items [group "a", group "b", see-all] with key "b" become [group "a",
        // see-all]; the see-all tile is never removed, and a null list is passed on as null.
        adapter.setItems(
                items?.filterNot {
                    it is SuggestedUserGroupViewItem && it.suggestedUserGroupWithLastMedia.userGroup.key == key
                }
        )
    }

    fun getGroupmWithKey(key: String): SuggestedUserGroupViewItem? {
        // Returns the first group item with a matching key, or null when none matches or the list
        // is null.
        return adapter.items?.find {
            it is SuggestedUserGroupViewItem && it.suggestedUserGroupWithLastMedia.userGroup.key == key
        } as? SuggestedUserGroupViewItem
    }

    fun updateSuggestedGroupLoadingState(key: String, isLoading: Boolean) =
            updateSuggestedItem(key) { item ->
                item.isLoading = isLoading
            }

    fun updateHasNewStories(GroupKey: String, hasNewMoments: Boolean) =
            updateSuggestedItem(GroupKey) { item ->
                item.hasNewMoments = hasNewMoments
            }

    fun updateHasNewPosts(GroupKey: String, hasNewPosts: Boolean) =
            updateSuggestedItem(GroupKey) { item ->
                item.hasNewPosts = hasNewPosts
            }

    // Applies the updater to the group item with the given key; returns true when that item was updated
    private fun updateSuggestedItem(key: String, updater: (item: SuggestedUserGroupViewItem) -> Unit) {
        adapter.updateItem { item ->
            if (item is SuggestedUserGroupViewItem && item.suggestedUserGroupWithLastMedia.userGroup.key == key) {
                updater(item)
                true
            } else {
                false
            }
        }
    }


}
