/*
 * Callbacks the tag click use case drives: hashtag navigation, opening a loaded profile, and
 * errors through GenericView.
 */
package com.gartatro.android.app.features.tags

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericView

interface TagClickView : GenericView {
    fun onHashtagClicked(hashtag: String)
    fun onProfileClicked(data: ChannelInfoFacade)
}
