/*
 * Supplies the common UI API as a no-argument function by reading CommonUiComponentHolder on each
 * call.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder

internal object CommonUiApiProvider: (() -> CommonUiApi) {

    override operator fun invoke() = CommonUiComponentHolder.get()
}
