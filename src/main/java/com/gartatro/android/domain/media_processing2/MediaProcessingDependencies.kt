/*
 * Inputs the media processing feature takes from its host, here an Android Context.
 */
package com.gartatro.android.domain.media_processing2

import android.content.Context
import com.gartatro.android.common.componentholder.LazyFeatureDependencies

interface MediaProcessingDependencies : LazyFeatureDependencies {
    fun getContext(): Context
}
