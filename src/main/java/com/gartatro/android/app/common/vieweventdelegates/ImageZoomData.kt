/*
 * ViewEventContext holding a live AppCompatImageView reference together with an image URL string.
 */
package com.gartatro.android.app.common.vieweventdelegates

import androidx.appcompat.widget.AppCompatImageView
import com.gartatro.android.app.common.ViewEventContext

data class ImageZoomData(
    val viewData: AppCompatImageView,
    val imageUrl: String
) : ViewEventContext
