/*
 * Supplies the core component from CoreComponentHolder for ChannelsFragment's lazy coreApi.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

internal object ChannelsFragmentCoreApiProvider : () -> CoreApi {

    override fun invoke() =  CoreComponentHolder.get()
}
