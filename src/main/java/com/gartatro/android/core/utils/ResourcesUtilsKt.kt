/*
 * Resolves a drawable resource against the application instance instead of a caller-supplied
 * context.
 */
package com.gartatro.android.core.utils

import androidx.annotation.DrawableRes
import com.gartatro.android.common.utils.getDrawable
import com.gartatro.android.core.application.GartatroApplication

fun getDrawable(@DrawableRes drawableResId: Int) =
    getDrawable(GartatroApplication.getInstance(), drawableResId)
