/*
 * A layout for the header of a shared original post: a group or user channel, a location and
 * timestamp line, and an expandable caption with clickable tags. The name setters show or hide the
 * channel views and the shared-from icons. A non-null group name hides the user icon. Changing
 * isSharedFromViewsVisible re-runs both name setters. The location and timestamp setters both go
 * through updateLocationAndTime. The caption setter re-subscribes tag clicks into tagsDisposables,
 * which clear() releases.
 */
package com.gartatro.android.common_views.post_feed_item.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.features.post_feed.R
import com.gartatro.android.app.features.post_feed.databinding.PostFeedItemOriginalInfoViewBinding
import com.gartatro.android.app.features.post_views.PostUserChannelView
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.syntheticPropertyDelegate
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_ui.extensions.setPostTagClickListener
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM
import com.gartatro.android.widgets.expandabletextview.ExpandableTextViewInteractor
import com.gartatro.android.widgets.utils.getAttributeColor
import io.reactivex.disposables.CompositeDisposable

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code use.
 */
class PostFeedItemOriginalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's children straight into this
     * ConstraintLayout.
     */
    private val binding = PostFeedItemOriginalInfoViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposes the group channel view's showFollowButton through a delegate built from its property
     * reference.
     */
    var showFollowGroupButton: Boolean
            by syntheticPropertyDelegate { binding.groupChannelView::showFollowButton }

    var followUserButtonAction: PostUserChannelView.FollowAction
            by syntheticPropertyDelegate { binding.userChannelView::followAction }

    var groupName: CharSequence?
        get() = binding.groupChannelView.groupName
        set(value) {
            // With no group, the group row is hidden and the user icon takes its place, but only
            // while shared-from views are enabled.
            if (value == null) {
                binding.sharedFromGroupImageview.gone()
                binding.groupChannelView.gone()

                binding.sharedFromUserImageview.setVisible(isSharedFromViewsVisible)
            } else {
                binding.sharedFromGroupImageview.setVisible(isSharedFromViewsVisible)
                binding.groupChannelView.visible()

                binding.sharedFromUserImageview.gone()
            }

            // The child is updated last, so the getter returns the new value, which the userName
            // setter then reads.
            binding.groupChannelView.groupName = value
        }

    var userName: CharSequence?
        get() = binding.userChannelView.userName
        set(value) {
            if (value == null) {
                binding.sharedFromUserImageview.gone()
                binding.userChannelView.gone()
            } else {
                binding.userChannelView.visible()

                // Example: with shared-from views on, a group name of "X" hides this icon, and a
                // null or blank group name shows it.
                binding.sharedFromUserImageview.setVisible(
                    isSharedFromViewsVisible && groupName.isNullOrBlank()
                )
            }

            binding.userChannelView.userName = value
        }

    var isSharedFromViewsVisible: Boolean = false
        set(value) {
            // The field is stored before re-running the name setters, because they read
            // isSharedFromViewsVisible.
            field = value

            // Re-apply the name setters so the shared-from icons follow the new visibility
            groupName = groupName
            userName = userName

            binding.startDivider.setVisible(value)
        }

    var locationPlaceName: CharSequence? = null
        set(value) {
            // The field is not yet updated here, so the new value is passed in directly and the
            // timestamp comes from its current field.
            updateLocationAndTime(value, timestampText)

            field = value
        }

    var timestampText: CharSequence? = null
        set(value) {
            updateLocationAndTime(
                locationPlaceName = locationPlaceName,
                timestampText = value
            )

            field = value
        }

    var postCaptionText: CharSequence? = null
        set(value) {
            // isCaptionShowExpanded is read only here, so it must be set before the caption to
            // take effect.
            if (!isCaptionShowExpanded) {
                binding.originalPostCaptionExpandableTextview.setExpandableText(
                    text = value,
                    moreButtonTypeFace = TYPE_FACE_SANS_SERIF_MEDIUM,
                    moreButtonColor = getAttributeColor(context, R.attr.colorTagMore)
                )
            } else {
                binding.originalPostCaptionExpandableTextview.setExpandedText(value)
            }

            // Dropping the previous tag subscriptions keeps repeated caption assignments from
            // stacking click handlers.
            tagsDisposables.clear()
            binding.originalPostCaptionExpandableTextview.setPostTagClickListener(
                tagsDisposables
            ) { tagClickType: TagClickType, tag: String ->
                postTagClickListener?.invoke(tagClickType, tag)
            }
            field = value
        }

    var isCaptionShowExpanded = false

    var postTagClickListener: ((tagClickType: TagClickType, tagText: String) -> Unit)? = null

    private val tagsDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Disposes the current tag subscriptions. The composite stays usable, so a later caption
     * assignment subscribes again.
     */
    fun clear() {
        tagsDisposables.clear()
    }

    private fun updateLocationAndTime(
        locationPlaceName: CharSequence? = null,
        timestampText: CharSequence? = null
    ) {
        binding.locationAndTimestampView.placeName = locationPlaceName
        binding.locationAndTimestampView.timestamp = timestampText
        binding.timestampView.timestamp = timestampText

        // Example: a place of null shows only timestampView, and a place of "Park" shows the
        // combined view and hides timestampView.
        if (locationPlaceName == null) {
            binding.locationAndTimestampView.gone()
            binding.timestampView.visible()
        } else {
            binding.locationAndTimestampView.visible()
            binding.timestampView.gone()
        }
    }

    /**
     * Like the listeners below, this is wired to a child view's property, so no callback is stored
     * here.
     */
    var groupNameClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.groupChannelView::groupNameClickListener }

    var followGroupClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.groupChannelView::followButtonClickListener }

    var userNameClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.userChannelView::userNameClickListener }

    var followUserClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.userChannelView::followButtonClickListener }

    var cancelFollowUserRequestClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.userChannelView::cancelRequestButtonClickListener }

    var locationClickListener: (() -> Unit)?
            by syntheticPropertyDelegate { binding.locationAndTimestampView::locationClickListener }

    var onCaptionShowMoreClickListener: ((ExpandableTextViewInteractor) -> Unit)?
            by syntheticPropertyDelegate { binding.originalPostCaptionExpandableTextview::onMoreClickedListener }
}
