/*
 * Exposes the common UI API as a no-argument function returning CommonUiComponentHolder.get().
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder

internal object CommonUiApiFactory : () -> CommonUiApi {

    override fun invoke(): CommonUiApi {
        return CommonUiComponentHolder.get()
    }
}
