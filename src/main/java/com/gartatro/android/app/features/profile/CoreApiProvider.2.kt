package com.gartatro.android.app.features.profile

import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

/**
 * Looks up CoreApi on every call instead of caching it at object creation.
 */
internal object CoreApiProvider : () -> CoreApi {
    override fun invoke(): CoreApi = CoreComponentHolder.get()
}
