/*
 * Shows a read-only preview of an original post: media thumbnails in a horizontal carousel, an
 * expandable caption with styled tags, the group or owner name, an optional location and a
 * timestamp. Construction inflates the layout and sets up the carousel decoration, adapter and
 * caption tap handling once. populate then fills every section from an OriginPostData and sets
 * each section's visibility on both branches, so a reused view shows or hides sections to match
 * the new model.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.origin_post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.features.feeds.getPostTimestampLabel
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.OriginPostLayoutBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates.PostPreviewMediaItem
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_ui.extensions.SpannableTagProperty
import com.gartatro.android.common_ui.extensions.applyTagsStyle
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM

/**
 * This view is design to display a preview of the origin post, populated
 * through the [PopulatableView] interface.
 */
class OriginPostLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    PopulatableView<OriginPostData> {

    /**
     * Passing this as parent attaches the inflated views to this ConstraintLayout. Property
     * initializers run in declaration order before init, so binding exists when the init methods
     * use it.
     */
    private val binding = OriginPostLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val mediaCarouselAdapter = PostPreviewMediaCarouselAdapter()

    /**
     * Channel mentions and hashtags in the caption are drawn in medium sans serif using dark_850.
     * populateCaptionView passes this list to applyTagsStyle.
     */
    private val possibleSpans = listOf(
        SpannableTagProperty(
            spannableTag = TagClickType.ChannelMention,
            typeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
            color = R.color.dark_850,
        ),
        SpannableTagProperty(
            spannableTag = TagClickType.Hashtag,
            typeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
            color = R.color.dark_850,
        ),
    )

    init {
        initMediaCarouselView()
        initOriginPostCaption()
    }

    private fun initMediaCarouselView() {
        binding.mediaCarousel.also { carousel ->
            val minHorizontalPadding =
                carousel.resources.getDimensionPixelSize(R.dimen.default_section_margin)
            // EdgeMargins below receives 0 as its first value and this dimension as its second.
            // default_section_margin separates neighbouring items.
            val endMargin = carousel.resources.getDimensionPixelSize(
                R.dimen.posting_media_preview_carousel_end_margin,
            )
            carousel.addItemDecoration(
                CarouselMarginItemDecoration(
                    betweenMargin = minHorizontalPadding,
                    edgeMargins = CarouselMarginItemDecoration.EdgeMargins(
                        0,
                        endMargin,
                    ),
                ),
            )
            carousel.adapter = mediaCarouselAdapter
        }
    }

    private fun initOriginPostCaption() {
        // Tapping the caption collapses it.
        binding.originPostCaption.setOnClickListener { binding.originPostCaption.collapse() }
    }

    override fun populate(model: OriginPostData) {
        populateMediaCarouselView(model)
        populateCaptionView(model)
        populateOwnerNameView(model)
        populateLocationView(model)
        populateTimestampView(model)
    }

    private fun populateMediaCarouselView(model: OriginPostData) {
        val mediaList = buildMediaCarouselItems(model)
        mediaCarouselAdapter.setItems(mediaList)

        // A post without media, for example text only, produces an empty list and hides the
        // carousel.
        binding.mediaCarousel.setVisible(mediaList.isNotEmpty())
    }

    private fun buildMediaCarouselItems(model: OriginPostData): List<PostPreviewMediaItem.PostPreviewMediaThumbnailItem> {
        // Each media becomes one thumbnail item holding only thumbUri and durationMs, in the same
        // order as model.medias.
        return model.medias.map { media ->
            PostPreviewMediaItem.PostPreviewMediaThumbnailItem(
                thumbUri = media.thumbUri,
                durationMs = media.durationMs,
            )
        }
    }

    private fun populateCaptionView(model: OriginPostData) {
        // The styled text is set even when the caption is blank; the visibility call below then
        // hides it.
        binding.originPostCaption.setExpandableText(
            text = applyTagsStyle(context, model.caption, possibleSpans),
            moreButtonTypeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
        )

        // isNotBlank also hides whitespace-only captions, so "   " leaves the caption gone.
        binding.originPostCaption.setVisible(model.caption.isNotBlank())
    }

    private fun populateOwnerNameView(model: OriginPostData) {
        // A null or empty groupName falls through the elvis to the user view. For example,
        // groupName = "" shows only ownerName. showGroupOwnerNameView returns Unit, not null, so
        // the elvis never runs after it.
        model.groupName
            ?.takeIf { it.isNotEmpty() }
            ?.let { group -> showGroupOwnerNameView(group, model.ownerName) }
            ?: showUserOwnerNameView(model.ownerName)
    }

    /**
     * Writes both names, then shows groupView and hides userView.
     */
    private fun showGroupOwnerNameView(groupName: String, ownerName: String) {
        binding.originGroupName.text = groupName
        binding.originOwnerName.text = ownerName

        binding.userView.gone()
        binding.groupView.visible()
    }

    /**
     * Writes only the owner name, then shows userView and hides groupView, the reverse of the
     * group case.
     */
    private fun showUserOwnerNameView(ownerName: String) {
        binding.originOwnerName.text = ownerName

        binding.userView.visible()
        binding.groupView.gone()
    }

    private fun populateLocationView(model: OriginPostData) {
        // A null location hides the icon and the label together. Otherwise the label shows the
        // location's name and both become visible.
        val noLocation = model.location == null
        if (noLocation) {
            binding.locationIcon.gone()
            binding.originPostLocation.gone()
        } else {
            binding.originPostLocation.text = model.location?.name
            binding.locationIcon.visible()
            binding.originPostLocation.visible()
        }
    }

    private fun populateTimestampView(model: OriginPostData) {
        // The label is built by getPostTimestampLabel from the view's context and model.createdAt.
        binding.originPostTimestamp.text = getPostTimestampLabel(context, model.createdAt)
    }
}
