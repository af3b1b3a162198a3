/*
 * Shows a story-type post notification as a centre-cropped thumbnail and, on tap, sends one event
 * that describes both the image and the post. The event wraps the thumbnail view, an image entity
 * built from the post's URL and the size of the bitmap currently shown, and the post model itself.
 * The size is read when the tap happens, not when the view is bound, so it reflects whatever Glide
 * has put into the view by then.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.gartatro.android.app.common.vieweventdelegates.NotificationStoryPostData
import com.gartatro.android.app.common.vieweventdelegates.NotificationStoryPostViewData
import com.gartatro.android.app.common_models.Dimensions
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.databinding.StoryNotificationItemViewBinding
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

class NotificationPostStoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<PostDataView>(context, attrs, defStyleAttr) {

    private val binding =
        StoryNotificationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populate(model: PostDataView) {
        Glide
            .with(context)
            .load(model.imageUrl)
            .centerCrop()
            .into(binding.channelAvatarView)
        setOnClickListener {
            // The drawable is a BitmapDrawable only once the image has loaded; before that the
            // size falls back to zero.
            val bitmap = (binding.channelAvatarView.drawable as? BitmapDrawable)?.bitmap
            val imageView = binding.channelAvatarView
            onViewEvent(
                NotificationStoryPostViewData(
                    RoundedImageViewData(
                        imageView = imageView,
                        imagePreview = ImageEntity(
                            url = model.imageUrl,
                            dimensions = Dimensions(
                                height = bitmap?.height ?: 0,
                                width = bitmap?.width ?: 0,
                            )
                        )
                    ),
                    NotificationStoryPostData(model)
                )
            )
        }
    }
}
