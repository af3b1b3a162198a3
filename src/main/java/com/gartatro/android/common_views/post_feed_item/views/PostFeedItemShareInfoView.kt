/*
 * A compound view that shows a shared post's group row, user row, timestamp and expandable
 * caption, all inflated once from its binding. Most properties are delegated through
 * syntheticPropertyDelegate, so reading or writing them goes straight to the matching child view's
 * property. The caption setter picks collapsed or expanded rendering from isCaptionShowExpanded
 * and subscribes tag clicks into tagsDisposables, which clear() empties. Set isCaptionShowExpanded
 * before postCaptionText, because the flag is only read when a caption is assigned.
 */
package com.gartatro.android.common_views.post_feed_item.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartatro.android.app.features.post_feed.R
import com.gartatro.android.app.features.post_feed.databinding.PostFeedItemShareInfoViewBinding
import com.gartatro.android.app.features.post_views.PostUserChannelView
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.syntheticPropertyDelegate
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.tags.TagClickType
import com.gartatro.android.common_ui.extensions.setPostTagClickListener
import com.gartatro.android.font.TYPE_FACE_SANS_SERIF_MEDIUM
import com.gartatro.android.widgets.expandabletextview.ExpandableTextViewInteractor
import com.gartatro.android.widgets.utils.getAttributeColor
import io.reactivex.disposables.CompositeDisposable

class PostFeedItemShareInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the layout this view's children, and the binding is
     * ready before any setter can run.
     */
    private val binding = PostFeedItemShareInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    // The group row is hidden when there is no group name
    var groupName: CharSequence?
        get() = binding.groupChannelView.groupName
        set(value) {
            // Only null hides the row with gone(), which frees its layout space. An empty but
            // non-null name keeps the row visible. The name is still passed to the child in both
            // cases.
            if (value == null) {
                binding.groupChannelView.gone()
            } else {
                binding.groupChannelView.visible()
            }
            binding.groupChannelView.groupName = value
        }

    var showFollowGroupButton: Boolean by syntheticPropertyDelegate { binding.groupChannelView::showFollowButton }


    var userName: CharSequence? by syntheticPropertyDelegate { binding.userChannelView::userName }

    var followUserButtonAction: PostUserChannelView.FollowAction by syntheticPropertyDelegate { binding.userChannelView::followAction }
    var postCaptionText: CharSequence? = null
        set(value) {
            // The flag is read only here, so changing it later does not re-render the current
            // caption until the caption is set again.
            if (!isCaptionShowExpanded) {
                binding.postCaptionExpandableTextview.setExpandableText(value, moreButtonTypeFace = TYPE_FACE_SANS_SERIF_MEDIUM, moreButtonColor = getAttributeColor(context, R.attr.colorTagMore))
            } else {
                binding.postCaptionExpandableTextview.setExpandedText(value)
            }
            // Disposing the previous caption's tag subscriptions first keeps repeated sets, such
            // as on rebinding, from stacking handlers.
            tagsDisposables.clear()
            // postTagClickListener is read when a tag is clicked, so it may be assigned after the
            // caption.
            binding.postCaptionExpandableTextview.setPostTagClickListener(tagsDisposables) { type, text ->
                postTagClickListener?.invoke(type, text)
            }
            // The getter returns this stored value, not the text view's contents.
            field = value
        }
    var timestampText: CharSequence? by syntheticPropertyDelegate { binding.timestampView::timestamp }


    var groupNameClickListener: (() -> Unit)? by syntheticPropertyDelegate { binding.groupChannelView::groupNameClickListener }

    var followGroupClickListener: (() -> Unit)? by syntheticPropertyDelegate { binding.groupChannelView::followButtonClickListener }

    var userNameClickListener: (() -> Unit)? by syntheticPropertyDelegate { binding.userChannelView::userNameClickListener }

    var followUserClickListener: (() -> Unit)? by syntheticPropertyDelegate { binding.userChannelView::followButtonClickListener }

    var cancelFollowUserRequestClickListener: (() -> Unit)? by syntheticPropertyDelegate { binding.userChannelView::cancelRequestButtonClickListener }

    var onCaptionShowMoreClickListener: ((ExpandableTextViewInteractor) -> Unit)? by syntheticPropertyDelegate { binding.postCaptionExpandableTextview::onMoreClickedListener }

    var isCaptionShowExpanded: Boolean = false

    var postTagClickListener: ((type: TagClickType, text: String) -> Unit)? = null
    private val tagsDisposables = CompositeDisposable()

    /**
     * clear() disposes the tag subscriptions but keeps the CompositeDisposable usable, so a later
     * caption set subscribes again.
     */
    fun clear() {
        tagsDisposables.clear()
    }
}
