/*
 * Supplies the app component's API as a no-argument function by reading AppComponentHolder on each
 * call.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder

internal object AppComponentApiProvider: (() -> AppComponentApi) {

    override operator fun invoke() = AppComponentHolder.get()
}
