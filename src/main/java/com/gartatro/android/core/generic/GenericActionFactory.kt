/*
 * Contract that takes a channel and whether it appears in a profile or a feed, and returns two
 * lists of generic actions.
 */
package com.gartatro.android.core.generic

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction

interface GenericActionFactory {

    enum class ChannelAppearance {

        PROFILE,
        FEED
    }

    fun actionsFor(
        item: ChannelInfoFacade,
        mode: GenericActionFactory.ChannelAppearance
    ): Pair<List<GenericAction<*>>, List<GenericAction<*>>>
}
