/*
 * Shows a channel's name with status icons: a favorite icon at the start, and an online or private
 * icon at the end, with online taking precedence over private. A styleable flag, read once at
 * construction, chooses between intrinsic-bounds drawables and the sized TextDrawable path, and
 * the two paths use different favorite and private drawables. After either path, setDrawableTint
 * is called with the current text color for the START position.
 */
package com.gartatro.android.app.common_ui.feeds.channelbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.gartatro.android.app.common_models.ChannelName
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.generic.PopulatableView
import com.gartatro.android.common_ui.extensions.DrawablePosition
import com.gartatro.android.common_ui.extensions.DrawableSize
import com.gartatro.android.common_ui.extensions.TextDrawable
import com.gartatro.android.common_ui.extensions.setDrawableTint
import com.gartatro.android.common_ui.extensions.setTextDrawable

class ChannelNameView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr, R.style.ChannelBar_Name), PopulatableView<ChannelName?> {
	/**
	 * Set only in init; populate reads it to choose a drawable path.
	 */
	private var useOriginalDrawableSize = false

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChannelNameView)
		try {
			useOriginalDrawableSize = typedArray.getBoolean(R.styleable.ChannelNameView_useOriginalDrawableSize, false)
		} finally {
			// Recycled in finally so the TypedArray is returned even if reading throws.
			typedArray.recycle()
		}
	}

	override fun populate(model: ChannelName?) {
		setNullableText(model?.name)
		if (useOriginalDrawableSize) {
			// A resource id of 0 means no drawable on that side.
			setCompoundDrawablesWithIntrinsicBounds(
				if (model?.isFavorite == true) R.drawable.ic_favorite_tiny else 0,
				0,
				if (model?.isOnline == true) R.drawable.ic_online_status
				else if (model?.isPrivate == true) R.drawable.ic_private_tiny
				else 0,
				0
			)
		} else {
			val leftDrawable = if (model?.isFavorite == true) TextDrawable(
				R.drawable.ic_star_favorite,
				DrawableSize.BIG
			) else null

			val rightDrawable: TextDrawable? =
				if (model?.isOnline == true) TextDrawable(R.drawable.ic_online_status, DrawableSize.SMALL)
				else if (model?.isPrivate == true) TextDrawable(R.drawable.ic_private_24, DrawableSize.BIG)
				else null

			this.setTextDrawable(leftDrawable, rightDrawable)
		}

		setDrawableTint(currentTextColor, listOf(DrawablePosition.START))
	}
}
