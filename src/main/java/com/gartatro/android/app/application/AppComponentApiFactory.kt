/*
 * Exposes the app component API as a no-argument function returning AppComponentHolder.get().
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder

internal object AppComponentApiFactory : () -> AppComponentApi {

    override fun invoke(): AppComponentApi {
        return AppComponentHolder.get()
    }
}
