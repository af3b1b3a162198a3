/*
 * Carries the actions for a list bottom sheet, an optional channel header, and the callback run
 * when an action is picked.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction

data class ListBottomSheetDialogData constructor(
    val actions: List<GenericAction<*>>,
    val channelInfo: ChannelInfoFacade? = null,
    val onActionSelected: (GenericAction<*>) -> Unit = {}
)
