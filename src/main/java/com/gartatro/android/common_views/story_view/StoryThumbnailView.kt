/*
 * Renders a story thumbnail: a rounded preview image under a ripple cover, plus an optional
 * content view supplied by the caller that may hold an avatar and a username. The constructor
 * picks one of five layouts by size, taken from the size argument or else from XML attributes, and
 * keeps the same four child views from whichever layout it inflated. setContentView swaps in the
 * content view and looks up its avatar and username views. populate then fills the image, avatar
 * and name from a StoryThumbnailViewData. So setContentView must run before populate for the
 * avatar and name to show, and populate must run before getImageViewData.
 */
package com.gartatro.android.common_views.story_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailContainerBigBinding
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailContainerRegularBinding
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailContainerSmallBinding
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailContainerXSmallBinding
import com.gartatro.android.app.common_ui.databinding.StoryThumbnailContainerXxSmallBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_ui.extensions.loadInto
import com.gartatro.android.common_ui.transitions.RoundedImageViewData
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.utils.PostMediaFileUtils
import com.gartatro.android.widgets.bordered_view.BorderedCover
import com.gartatro.android.widgets.rounded_view.RoundedView

class StoryThumbnailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    size: StoryThumbnailSize? = null
) :
    FrameLayout(context, attrs, defStyleAttr),
    PopulatableView<StoryThumbnailViewData> {

    /**
     * Adapter with a single regular avatar builder; it drives whichever avatar holder the current
     * content view supplies and is rebound on each setContentView.
     */
    private val avatarAdapter = ChannelAvatarAdapter(arrayOf(RegularAvatarViewBuilder()))
    /**
     * Both stay null until setContentView finds a view with the matching id; while null, the
     * matching bind method skips that part.
     */
    private var userNameView: TextView? = null
    private var avatarViewHolderView: ChannelAvatarViewHolder? = null

    /**
     * Read once from the storyBorderColor attribute, falling back to the dark_700 color, and
     * applied to the ripple cover in initView.
     */
    private val storyThumbnailBorderColor: Int

    /**
     * Set by whichever size branch the constructor takes; each branch must assign all four of
     * these, or later access throws.
     */
    private lateinit var storyThumbnailLayout: RoundedView
    private lateinit var storyThumbnailImageView: ImageView
    private lateinit var rippleCoverView: View
    /**
     * Assigned only in bindStoryImage, so calling getImageViewData before the first populate
     * throws.
     */
    private lateinit var storyThumbnailImageEntity: ImageEntity
    private lateinit var contentContainer: FrameLayout

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StoryThumbnailView)
        // The finally block recycles the typed array even if inflation throws.
        try {
            storyThumbnailBorderColor = attributes.getColor(
                R.styleable.StoryThumbnailView_storyBorderColor,
                ContextCompat.getColor(context, R.color.dark_700)
            )

            // A size passed from code wins over the XML attribute.
            val actualSize: StoryThumbnailSize = size ?: readStoryThumbnailSize(attributes)
            when (actualSize) {
                // Each branch inflates its layout attached to this view and differs from the
                // others only in binding class, so a new size needs another branch of the same
                // shape.
                StoryThumbnailSize.REGULAR -> {
                    val viewBinding = StoryThumbnailContainerRegularBinding
                        .inflate(LayoutInflater.from(context), this, true)
                    storyThumbnailLayout = viewBinding.storyThumbnailLayout
                    storyThumbnailImageView = viewBinding.storyThumbnailImage
                    rippleCoverView = viewBinding.rippleCover
                    contentContainer = viewBinding.contentContainer
                }
                StoryThumbnailSize.XX_SMALL -> {
                    val viewBinding = StoryThumbnailContainerXxSmallBinding
                        .inflate(LayoutInflater.from(context), this, true)
                    storyThumbnailLayout = viewBinding.storyThumbnailLayout
                    storyThumbnailImageView = viewBinding.storyThumbnailImage
                    rippleCoverView = viewBinding.rippleCover
                    contentContainer = viewBinding.contentContainer
                }
                StoryThumbnailSize.X_SMALL -> {
                    val viewBinding = StoryThumbnailContainerXSmallBinding
                        .inflate(LayoutInflater.from(context), this, true)
                    storyThumbnailLayout = viewBinding.storyThumbnailLayout
                    storyThumbnailImageView = viewBinding.storyThumbnailImage
                    rippleCoverView = viewBinding.rippleCover
                    contentContainer = viewBinding.contentContainer
                }
                StoryThumbnailSize.SMALL -> {
                    val viewBinding = StoryThumbnailContainerSmallBinding
                        .inflate(LayoutInflater.from(context), this, true)
                    storyThumbnailLayout = viewBinding.storyThumbnailLayout
                    storyThumbnailImageView = viewBinding.storyThumbnailImage
                    rippleCoverView = viewBinding.rippleCover
                    contentContainer = viewBinding.contentContainer
                }
                StoryThumbnailSize.BIG -> {
                    val viewBinding = StoryThumbnailContainerBigBinding
                        .inflate(LayoutInflater.from(context), this, true)
                    storyThumbnailLayout = viewBinding.storyThumbnailLayout
                    storyThumbnailImageView = viewBinding.storyThumbnailImage
                    rippleCoverView = viewBinding.rippleCover
                    contentContainer = viewBinding.contentContainer
                }
            }

        } finally {
            attributes.recycle()
        }

        initView()
    }

    /**
     * Only a BorderedCover takes the border color; any other cover view keeps its own look.
     */
    private fun initView() {
        (rippleCoverView as? BorderedCover)?.setBorderColor(storyThumbnailBorderColor)
    }

    /**
     * Replaces any earlier content, so the container holds at most one child, and points the
     * avatar and username lookups at the new view.
     */
    fun setContentView(contentView: View) {
        contentContainer.removeAllViews()
        contentContainer.addView(contentView)
        iniContentView(contentView)
        contentContainer.requestLayout()
    }

    /**
     * findViewById gives null when the content view lacks an id, so populate then skips that part;
     * the adapter is handed the holder even when it is null.
     */
    private fun iniContentView(contentView: View) {
        userNameView = contentView.findViewById(R.id.userNameView)
        avatarViewHolderView = contentView.findViewById(R.id.avatarViewHolder)
        avatarAdapter.setViewHolder(avatarViewHolderView)
    }

    /**
     * Clicks are registered on the ripple cover from the inflated layout, not on this frame
     * itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rippleCoverView.setOnClickListener(l)
    }

    override fun populate(model: StoryThumbnailViewData) {
        bindStoryImage(model.storyPreviewImageUrl)
        // An unviewed story shows the new-moments frame; a viewed one shows the nothing-new frame.
        bindAvatar(model.lastMomentAuthorProfileImageData, !model.isViewed)
        bindUsername(model.lastMomentAuthorUsername)
    }

    fun getImageViewData() =
        RoundedImageViewData(
            storyThumbnailImageView, storyThumbnailImageEntity,
            storyThumbnailLayout.cornerRadius
        )

    private fun bindStoryImage(previewImageUrl: String) {
        // The dimensions use this view's current height and width; before the first layout pass
        // both are 0.
        storyThumbnailImageEntity = ImageEntity(
            url = previewImageUrl,
            dimensions = Dimensions(this.height, this.width)
        )

        storyThumbnailImageEntity.loadInto(storyThumbnailImageView)

        storyThumbnailImageView.visible()
    }

    private fun bindAvatar(avatarImageData: List<GartatroImage>?, hasNewMoments: Boolean) {
        // With no holder or no image list, the holder is hidden if it exists, and the adapter
        // keeps whatever data it had before.
        if (avatarViewHolderView == null || avatarImageData == null) {
            avatarViewHolderView?.gone()
            return
        }

        // The holder's height is passed as the target size, or 0 if the holder is missing; the
        // code allows a null result, which gives the avatar item a null URL.
        val profileImage = PostMediaFileUtils.findMinimumFitImage(
            avatarImageData,
            avatarViewHolderView?.height ?: 0
        )

        avatarAdapter.setData(
            RegularChannelAvatarItem(
                channelKey = UserChannelKey("FAKE_USER_CHANNEL_KEY_VALUE"),
                imageUrl = profileImage?.url,
            )
        )

        avatarViewHolderView?.visible()
        if (hasNewMoments) {
            avatarAdapter.showHasNewMomentsFrame()
        } else {
            avatarAdapter.showNothingNewFrame()
        }
    }

    private fun bindUsername(authorUsername: String?) {
        // A blank name is treated like null: the view is hidden rather than showing empty text.
        if (userNameView == null || authorUsername.isNullOrBlank()) {
            userNameView?.gone()
            return
        }

        userNameView?.text = authorUsername
        userNameView?.visible()
    }
}
