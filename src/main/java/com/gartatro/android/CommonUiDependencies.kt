/*
 * Declares what the common UI feature needs from its host: an Android Context.
 */
package com.gartatro.android

import android.content.Context
import com.gartatro.android.common.componentholder.LazyFeatureDependencies

interface CommonUiDependencies : LazyFeatureDependencies {
    val context: Context
}
