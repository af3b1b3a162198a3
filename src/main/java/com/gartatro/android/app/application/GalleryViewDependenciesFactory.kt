/*
 * Builds the gallery view's dependency set from its holder and the common utilities API, handing
 * the application object along for app-wide providers.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder

internal class GalleryViewDependenciesFactory(private val mobile: GartatroApplicationMobile) : Function2<BaseDependencyHolder<GalleryViewDependencies>, CommonUtilsApi, GalleryViewDependencies> {
    /**
     * Returns a new instance on every call.
     */
    override fun invoke(holder: BaseDependencyHolder<GalleryViewDependencies>, commonUtilsApi: CommonUtilsApi): GalleryViewDependencies = GalleryViewDependenciesImpl(holder, mobile, commonUtilsApi)
}
