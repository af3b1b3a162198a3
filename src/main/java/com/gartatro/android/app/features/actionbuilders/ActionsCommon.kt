/*
 * Shared helper that wraps a bottom-sheet payload of actions into an options-menu action.
 */
package com.gartatro.android.app.features.actionbuilders

import androidx.annotation.LayoutRes
import com.gartatro.android.app.R
import com.gartatro.android.common.CommonActions
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.posts.ChannelBottomSheetAction

/**
 * Returns a LocalAction with the OPEN_OPTIONS id that carries the whole payload as its param;
 * callers can swap the dot-button layout.
 */
fun dotsOptionsActionsMenu(
    data: ChannelBottomSheetAction<List<GenericAction<*>>>,
    @LayoutRes actionLayoutRes: Int = R.layout.action_option_dot_button
) =
    LocalAction(
        actionId = CommonActions.OPEN_OPTIONS,
        param = data,
        "",
        layoutResId = actionLayoutRes
    )
