/*
 * Binds a ProfileCategoryItem into its inner carousel by turning each category into a
 * PostFilterItem and marking the one matching the item's chosen category as selected.
 */
package com.gartatro.android.app.features.profile.postfilters

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileSectionCategoryBinding
import com.gartatro.android.common.recyclerview.CarouselViewHolder

class ProfilePostsFilterViewHolder(
    private val binding: ProfileSectionCategoryBinding,
    private val viewEventDelegate: ViewEventDelegate
) : CarouselViewHolder<ProfileCategoryItem>(binding.root) {

    override var carousel: RecyclerView? = binding.postsFilterCarousel

    override fun setCarouselItems(item: ProfileCategoryItem) {
        binding.postsFilterCarousel.showContent(item.categories
            .map { category ->
                PostFilterItem(
                    category
                ) {
                    // A tap first moves the highlight within the carousel, then reports the choice
                    // as a SelectCategoryData event to the ViewEventDelegate.
                    binding.postsFilterCarousel.updateCategorySelection(it)
                    viewEventDelegate.onViewEvent(SelectCategoryData(it))
                }.apply {
                    isSelected = this.profileCategory == item.profileCategory
                }
            }
        )
    }

    /**
     * Event payload carrying the newly chosen category.
     */
    data class SelectCategoryData(val profileCategory: ProfileCategory) : ViewEventContext
}
