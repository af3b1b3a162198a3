/*
 * Supplies the app component from AppComponentHolder for the presenter's lazy appComponentApi,
 * used when building feed presenters.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder

internal object ChannelsPresenterImplAppComponentApiProvider : () -> AppComponentApi {

    override fun invoke() = AppComponentHolder.get()
}
