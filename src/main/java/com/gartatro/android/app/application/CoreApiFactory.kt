/*
 * Exposes the core API as a no-argument function returning CoreComponentHolder.get().
 */
package com.gartatro.android.app.application

import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

internal object CoreApiFactory : () -> CoreApi {

    override fun invoke(): CoreApi {
        return CoreComponentHolder.get()
    }
}
