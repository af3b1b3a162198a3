/*
 * Extends the generic action presenter with an overload that also receives the channel the options
 * target.
 */
package com.gartatro.android.posts

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter

interface ChannelBottomSheetActionPresenter : GenericActionPresenter {
    fun showActionOptions(actionOptions: List<GenericAction<*>>, channelInfo: ChannelInfoFacade)

    /**
     * Only delegates to the parent default, so callers without channel info keep the generic
     * behaviour.
     */
    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        super.showActionOptions(actionOptions)
    }
}
