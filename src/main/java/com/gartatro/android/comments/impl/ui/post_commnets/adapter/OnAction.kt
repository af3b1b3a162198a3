/*
 * View event that wraps a GenericAction, the same argument onAction takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common.generic.GenericAction

data class OnAction(val action: GenericAction<*>) : ViewEventContext
