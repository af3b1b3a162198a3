/*
 * Event context naming a post by its key, with an optional view that defaults to null.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.View
import com.gartatro.android.app.common.ViewEventContext

data class PostKeyViewData(
        val postKey: String,
        val viewData: View? = null
) : ViewEventContext
