/*
 * Shows a post notification as a centre-cropped thumbnail loaded with Glide. A tap reports the
 * post key together with the thumbnail view itself, so whoever receives the event also gets the
 * view.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.PostNotificationItemViewBinding
import com.gartatro.android.app.features.notification.adapters.PostKeyViewData
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView

class NotificationPostItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<PostDataView>(context, attrs, defStyleAttr) {

    private val binding =
        PostNotificationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun populate(model: PostDataView) {
        Glide
            .with(context)
            .load(model.imageUrl)
            .centerCrop()
            .into(binding.channelAvatarView)
        // The listener is replaced on every populate, so the post key it captures belongs to the
        // latest model.
        setOnClickListener {
            // The avatar image view is passed along with the post key.
            val imageView: View = binding.channelAvatarView
            onViewEvent(PostKeyViewData(model.postKey, imageView))
        }
    }
}
