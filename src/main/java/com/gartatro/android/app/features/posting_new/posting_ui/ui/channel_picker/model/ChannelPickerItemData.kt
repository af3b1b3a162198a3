/*
 * Parcelable record of one channel as the picker shows it; @Parcelize generates the parceling
 * code, and data-class equality over all fields drives ChannelPickerItem's content comparison.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import android.os.Parcelable

import com.gartatro.android.app.common_models.ChannelKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelPickerItemData(
        val channelKey: ChannelKey,
        val name: String,
        val imageUrl: String?,
        val followersCount: Long,
        val membersCount: Int,
        val isFavorite: Boolean,
        val isPrivate: Boolean,
        val hasNewMoments: Boolean,
        val hasNewPosts: Boolean
) : Parcelable
