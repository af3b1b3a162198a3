package com.gartatro.android.common_views

import android.view.View
import androidx.annotation.IntDef

/**
 * A View visibility value: VISIBLE, INVISIBLE or GONE.
 */
@IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
@Retention(AnnotationRetention.SOURCE)
annotation class VisibilityMode
