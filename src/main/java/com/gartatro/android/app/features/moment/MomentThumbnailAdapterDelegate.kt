/*
 * Renders MomentThumbnail items as story-style thumbnails with the author's name underneath. Each
 * holder is inflated under a light story-thumbnail theme. On every bind the content layout is
 * chosen by whether the moment was viewed, and the thumbnail is filled from the moment's image and
 * the author's avatar. A click then sends OnMomentClickedEvent, carrying the moment and the
 * thumbnail's image view data.
 */
package com.gartatro.android.app.features.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.databinding.MomentThumbnailItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_ui.transitions.RoundedImageViewData
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

class MomentThumbnailAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<MomentThumbnail>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<MomentThumbnail> {
        // Cloning the inflater with a ContextThemeWrapper makes the inflated views resolve theme
        // attributes from StoryThumbnailTheme_Light, whatever theme the host screen uses.
        val layoutInflater = LayoutInflater.from(parent.context)
            .cloneInContext(
                ContextThemeWrapper(
                    parent.context,
                    R.style.StoryThumbnailTheme_Light
                )
            )

        return MomentsThumbnailViewHolder(
            MomentThumbnailItemViewBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is MomentThumbnail
    }

    inner class MomentsThumbnailViewHolder(
        private val binding: MomentThumbnailItemViewBinding
    ) : GenericItemViewHolder<MomentThumbnail>(binding.root) {

        override fun bind(item: MomentThumbnail, savedItemViewState: Bundle) {
            with(item.momentView) {
                val storyThumbnailViewData = StoryThumbnailViewData(
                    storyPreviewImageUrl = imageEntity.url,
                    lastMomentAuthorProfileImageData = this.getProfileImageData(),
                    isViewed = this.isViewed
                )
                with(binding.storyThumbnailView) {
                    // A viewed moment gets the regular_avatar_viewed layout and a new one gets
                    // regular_avatar_new. A fresh content view is inflated on every bind, even
                    // when the layout is unchanged, and populate is called only after it is set.
                    val viewId =
                        if (item.momentView.isViewed) R.layout.story_thumbnail_content_regular_avatar_viewed
                        else R.layout.story_thumbnail_content_regular_avatar_new

                    setContentView(inflate(viewId))
                }
                binding.storyThumbnailView.apply {
                    populate(storyThumbnailViewData)
                    // this@with is the moment data, and getImageViewData is read when the click
                    // happens, not at bind time.
                    setOnClickListener {
                        viewEventDelegate.onViewEvent(
                            OnMomentClickedEvent(
                                this@with,
                                this.getImageViewData()
                            )
                        )
                    }
                }
                binding.usernameView.apply {
                    text = userInfo.name
                    // Viewed moments get dark_800 for the name, new ones dark_1000.
                    val username =
                        if (isViewed) R.color.dark_800 else R.color.dark_1000
                    setTextColor(ContextCompat.getColor(this.context, username))
                }
            }
        }

        private fun MomentThumbnailData.getProfileImageData(): List<GartatroImage> {
            // With no avatar URL the thumbnail gets an empty list; otherwise it gets a one-element
            // list whose image dimensions are passed as 0 by 0.
            val imageUrl = userInfo.userAvatarUrl ?: return listOf()
            return listOf(
                GartatroImage(
                    imageUrl,
                    GartatroImage.Dimensions(0, 0)
                )
            )
        }
    }

    data class OnMomentClickedEvent(
        val moment: MomentThumbnailData,
        val imageViewData: RoundedImageViewData
    ) : ViewEventContext
}
