/*
 * Declares what the common-utils feature needs from outside, which is an Android Context.
 */
package com.gartatro.android.common

import android.content.Context

import com.gartatro.android.common.componentholder.LazyFeatureDependencies

interface CommonUtilsDependencies : LazyFeatureDependencies {
    val context: Context
}
