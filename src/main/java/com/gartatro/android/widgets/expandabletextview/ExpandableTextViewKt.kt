/*
 * Defaults for ExpandableTextView: two collapsed lines and the standard typeface.
 */
package com.gartatro.android.widgets.expandabletextview

import android.graphics.Typeface

internal const val MAX_LINE_COUNT = 2
internal val MORE_BUTTON_TYPEFACE = Typeface.DEFAULT
