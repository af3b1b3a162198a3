/*
 * View action that carries a generic action to be shown.
 */
package com.gartatro.android.app.common

import com.gartatro.android.common.generic.GenericAction

data class ShowActionData(
    val action: GenericAction<*>
) : ViewActions()
