/*
 * Data for one bottom sheet entry: an optional icon resource, a title, an action type (REGULAR by
 * default) and an optional click callback.
 */
package com.gartatro.android.common_views.bottom_sheet

import androidx.annotation.DrawableRes
import com.gartatro.android.common.generic.ActionType

data class BottomSheetDialogItem(
    @DrawableRes val drawableId: Int?,
    val title: String,
    val actionType: ActionType = ActionType.REGULAR,
    val onClickListener: ((id: Int) -> Unit)?,
)
