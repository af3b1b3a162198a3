/*
 * View event holding the isShort flag, the argument onShowDescriptionExtended takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnShowShortDescription(val isShort: Boolean) : ViewEventContext
