/*
 * A compound view showing the followers, following and groups counters. Each counter has a
 * clickable container with its own listener. Each text setter pushes its value straight into the
 * bound label. After every layout pass the three title labels are set to the width of the widest
 * one, so the columns line up.
 */
package com.gartatro.android.app.features.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartatro.android.app.databinding.ProfileInfoCountersLayoutBinding

class ProfileInfoCountersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated children directly to this view.
     */
    private val binding = ProfileInfoCountersLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The getter returns the last value set here, not whatever text the view currently shows.
     */
    var followersCountText: String = ""
        set(value) {
            field = value
            binding.followers.text = value
        }
    var followingCountText: String = ""
        set(value) {
            field = value
            binding.following.text = value
        }

    var groupsCountText: String = ""
        set(value) {
            field = value
            binding.groups.text = value
        }

    fun followersCounterSetOnClickListener(listener: OnClickListener?) {
        binding.followersContainer.setOnClickListener(listener)
    }

    fun followingCounterSetOnClickListener(listener: OnClickListener?) {
        binding.followingContainer.setOnClickListener(listener)
    }

    fun groupsCounterSetOnClickListener(listener: OnClickListener?) {
        binding.groupsContainer.setOnClickListener(listener)
    }

    /**
     * This runs after super.onLayout, so the title widths are the values just laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        makeLabelsWidthEqual()
    }

    /**
     * For example, title widths of 120, 90 and 100 all become 120. On the next pass all three
     * already match, so the method returns early.
     */
    private fun makeLabelsWidthEqual() {
        val maxWidth = maxOf(
            binding.followersTitle.width,
            binding.followingTitle.width,
            binding.groupsTitle.width
        )
        // New layout params request a layout, so widths already equal are left: else each layout
        // asks for the next one.
        if (listOf(binding.followersTitle, binding.followingTitle, binding.groupsTitle).all { it.layoutParams.width == maxWidth }) return

        val followersTitleParams = binding.followersTitle.layoutParams.apply { width = maxWidth }
        binding.followersTitle.layoutParams = followersTitleParams

        val followingTitleParams = binding.followingTitle.layoutParams.apply { width = maxWidth }
        binding.followingTitle.layoutParams = followingTitleParams

        val groupsTitleParams = binding.groupsTitle.layoutParams.apply { width = maxWidth }
        binding.groupsTitle.layoutParams = groupsTitleParams
    }
}
