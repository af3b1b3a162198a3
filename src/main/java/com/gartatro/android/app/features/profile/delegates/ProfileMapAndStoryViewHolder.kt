package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.databinding.ProfileMapAndStoryViewBinding
import com.gartatro.android.app.features.map.map_static_view.utils.toMarkOption
import com.gartatro.android.app.geo.DEFAULT_COORDINATES
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_views.story_view.StoryAddViewData
import com.gartatro.android.core_new.domain.map_renderrer.CameraOptions
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.map_renderrer.RenderingOptions

class ProfileMapAndStoryViewHolder
constructor(
    private val binding: ProfileMapAndStoryViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<ProfileMapAndStoryItem>(binding.root) {
    // Both contexts carry no data; receivers tell the events apart by type only.
    class ShowMapData : ViewEventContext
    class ShowCreateStoryScreenData : ViewEventContext

    override fun bind(item: ProfileMapAndStoryItem, savedItemViewState: Bundle) {
        initMap(item.mapPosts, item.mapRenderer)
        initStory(item.storyThumbnailData, item.storyAddData, item.isOwner)
    }

    private fun initStory(
        storyThumbnailData: StoryThumbnailData?,
        storyAddData: StoryAddViewData?,
        canAddToStory: Boolean
    ) {
        // An existing story thumbnail wins over the add button, which only the owner sees; with
        // neither, the whole story area is hidden.
        if (storyThumbnailData != null) {
            binding.storyViewContainer.visible()
            showStoryThumbnailView(storyThumbnailData)
        } else if (storyAddData != null && canAddToStory) {
            binding.storyViewContainer.visible()
            showStoryAddView(storyAddData)
        } else {
            binding.storyViewContainer.gone()
        }
    }


    // Each show method hides the other view because the holder is reused; otherwise a row rebound
    // from thumbnail to add state would show both.
    private fun showStoryAddView(storyAddData: StoryAddViewData) {
        binding.storyAddView.visible()
        binding.storyAddView.populate(storyAddData)
        binding.storyAddView.setOnClickListener {
            viewDelegate.onViewEvent(ShowCreateStoryScreenData())
        }
        binding.storyThumbnailView.gone()
    }

    private fun showStoryThumbnailView(storyThumbnailData: StoryThumbnailData) {
        binding.storyThumbnailView.apply {
            // The content view is inflated again on each bind, so the viewed or new layout always
            // matches the current isViewed.
            setContentView(
                inflate(
                    if (storyThumbnailData.viewData.isViewed)
                        R.layout.story_thumbnail_content_small_avatar_viewed
                    else
                        R.layout.story_thumbnail_content_small_avatar_new,
                    false
                )
            )
            populate(storyThumbnailData.viewData)
            setOnClickListener {
                showStory(storyThumbnailData)
            }
            visible()
        }
        binding.storyAddView.gone()
    }


    private fun initMap(mapPosts: List<PostGeoInfo>, mapRenderer: MapRenderer) {
        // No posts: no markers, camera centred on the default coordinates at zoom 2.0.
        val renderingOptions: RenderingOptions = if (mapPosts.isNullOrEmpty()) {
            RenderingOptions(
                cameraOptions = CameraOptions.CenterOnTarget(
                    targetGeoLatLong = DEFAULT_COORDINATES,
                    zoom = 2.0
                )
            )
        } else {
            val markerOptions = mapPosts.map { postGeoInfo ->
                postGeoInfo.toMarkOption()
            }
            // With posts, only markers are passed and no camera options are set here.
            RenderingOptions(markerOptions)
        }

        // The renderer is set before populate so the options are drawn by this item's renderer.
        binding.mapViewContainer.mapViewLayout.setMapRenderer(mapRenderer)
        binding.mapViewContainer.mapViewLayout.populate(renderingOptions)
        // Taps are taken by the cover ripple over the map, not by the map view itself.
        binding.mapViewContainer.coverRipple.setOnClickListener {
            viewDelegate.onViewEvent(ShowMapData())
        }
    }

    private fun showStory(storyViewData: StoryThumbnailData) {
        // A tap does nothing while the thumbnail view has no imageViewData.
        val imageViewData = binding.storyThumbnailView.getImageViewData() ?: return
        viewDelegate.onViewEvent(
            ChannelStoryViewData(
                imageViewData,
                storyViewData.storyData
            )
        )
    }
}
