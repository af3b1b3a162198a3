/*
 * Holds what the profile screen opens from: either a full channel profile object or only a channel
 * key.
 */
package com.gartatro.android.app.features.profile.screen

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile

sealed class ProfileScreenPresenterParams {

    data class ChannelProfileParams(val profile: ChannelProfile) : ProfileScreenPresenterParams()
    data class ChannelKeyParams(val key: ChannelKey) : ProfileScreenPresenterParams()
}
