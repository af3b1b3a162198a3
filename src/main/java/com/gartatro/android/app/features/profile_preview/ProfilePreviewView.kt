/*
 * Display operations the profile preview presenter calls: setting name and avatar, choosing the
 * follow or request button for a channel key, showing toasts and closing the dialog.
 */
package com.gartatro.android.app.features.profile_preview

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericView

interface ProfilePreviewView : GenericView {

  fun setUsername(username: String)

  fun setFullName(userFullName: String)

  fun showAvatar(channelKey: ChannelKey, imageUrl: String?)

  fun setupFollowButton(channelKey: ChannelKey)

  fun closeDialog()

  fun showUserFollowedToast(username: String)

  fun setupRequestButton(channelKey: ChannelKey)

  fun showRequestSentToast(username: String)

  fun showPrivateDescriptionText()
}
