/*
 * Holds a ratio and a Priority passed to aspect-ratio corner-radius setters.
 */
package com.gartatro.android.widgets.rounded_view

import com.gartatro.android.common.extensions.Priority

data class AspectRatio(

   val ratio: Double,

   val priority: Priority
)
