/*
 * Gives the media source gallery its holder, the application object as context, and the app's
 * permission request manager provider.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.permissions.PermissionRequestManagerProvider
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryDependencies

class MediaSourceGalleryDependenciesImpl(
    private val holder: BaseDependencyHolder<MediaSourceGalleryDependencies>,
    private val mobile: GartatroApplicationMobile,
) : MediaSourceGalleryDependencies {
    /**
     * Returns the holder given at construction, typed as an out-projection.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder
    override val context: GartatroApplicationMobile = mobile

    /**
     * Read through mobile.permissionRequestAppManager once at construction, so that manager is
     * dereferenced as soon as this object is built.
     */
    override val permissionRequestManagerProvider: PermissionRequestManagerProvider = mobile.permissionRequestAppManager.permissionRequestManagerProvider
}
