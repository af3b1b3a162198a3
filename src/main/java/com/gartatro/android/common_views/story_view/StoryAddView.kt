/*
 * Shows a story-add tile: construction picks a size, inflates that size's layout into this frame,
 * then finds the avatar holder and ripple cover inside it. The avatar adapter is bound to the
 * holder once, so populate only passes it data or hides the holder. Clicks go to the ripple cover.
 */
package com.gartatro.android.common_views.story_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class StoryAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    size: StoryAddSize? = null,
) : FrameLayout(context, attrs, defStyleAttr), PopulatableView<StoryAddViewData> {

    private var avatarViewHolderView: ChannelAvatarViewHolder? = null
    private var rippleCoverView: View? = null

    private val avatarAdapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        RegularAvatarViewBuilder()
    )

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.StoryAddView)
        try {
            // An explicit size argument wins over the XML storyAddSize attribute; with neither
            // set, readStoryAddSize falls back to REGULAR.
            val containerLayoutRes = size?.containerLayoutRes
                ?: readStoryAddSize(array).containerLayoutRes

            inflate(context, containerLayoutRes, this)
        } finally {
            array.recycle()
        }
        // Runs after inflation, because the lookups need the inflated children to exist.
        initView()
    }

    private fun initView() {
        avatarViewHolderView = findViewById(R.id.avatarViewHolder)
        rippleCoverView = findViewById(R.id.rippleCover)

        avatarAdapter.setViewHolder(avatarViewHolderView)
    }

    override fun populate(model: StoryAddViewData) {
        // A null avatar item only hides the holder; the adapter keeps whatever data it had before.
        model.authorChannelAvatarItem?.let {
            avatarAdapter.setData(it)
            avatarViewHolderView?.visible()
        } ?: avatarViewHolderView?.gone()
    }

    /**
     * Listeners register on the ripple cover rather than the frame; if the cover was not found,
     * the listener is dropped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rippleCoverView?.setOnClickListener(l)
    }
}
