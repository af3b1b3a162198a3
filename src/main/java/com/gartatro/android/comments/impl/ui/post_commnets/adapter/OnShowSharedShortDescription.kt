/*
 * View event holding the isShort flag, the argument onShowSharedDataExtended takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnShowSharedShortDescription(
    val isShort: Boolean,
) : ViewEventContext
