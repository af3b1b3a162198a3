/*
 * Supplies the core API as a no-argument function by reading CoreComponentHolder on each call.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

internal object CoreApiProvider: (() -> CoreApi) {

    override operator fun invoke() = CoreComponentHolder.get()
}
