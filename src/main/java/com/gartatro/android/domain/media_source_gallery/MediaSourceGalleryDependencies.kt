/*
 * Lists what the gallery feature needs from outside: an Android Context and a provider of
 * permission request managers.
 */
package com.gartatro.android.domain.media_source_gallery

import android.content.Context
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider

interface MediaSourceGalleryDependencies : LazyFeatureDependencies {
    val context: Context
    val permissionRequestManagerProvider: PermissionRequestManagerProvider
}
