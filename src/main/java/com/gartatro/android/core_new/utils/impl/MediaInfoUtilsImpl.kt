/*
 * Looks up a media Uri's location through the app context and copies its latitude and longitude
 * into a Coordinates value.
 */
package com.gartatro.android.core_new.utils.impl

import android.net.Uri
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.mediaLocation
import com.gartatro.android.core_new.utils.MediaInfoUtils
import io.reactivex.Maybe
import javax.inject.Inject

class MediaInfoUtilsImpl @Inject constructor(
    private val appContextProvider: AppContextProvider
) : MediaInfoUtils {

    /**
     * Maybe.map leaves an empty result empty and lets errors pass unchanged, so only a found
     * location is converted.
     */
    override fun findMediaLocation(uri: Uri): Maybe<Coordinates> =
        uri.mediaLocation(appContextProvider.appContext)
            .map { Coordinates(it.latitude, it.longitude) }
}
