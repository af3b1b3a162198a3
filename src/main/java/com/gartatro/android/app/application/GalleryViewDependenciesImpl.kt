/*
 * Gives the gallery view its holder, an app context provider and a schedulers provider, taking the
 * last two from the application object and the common utilities API.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider

internal class GalleryViewDependenciesImpl(
    private val holder: BaseDependencyHolder<GalleryViewDependencies>,
    private val mobile: GartatroApplicationMobile,
    private val commonUtilsApi: CommonUtilsApi,
) : GalleryViewDependencies {
    /**
     * Returns the holder given at construction, typed as an out-projection so callers see only
     * LazyFeatureDependencies.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder
    /**
     * Both providers are read once when the object is built, so later changes on mobile or
     * commonUtilsApi are not seen here.
     */
    override val contextProvider: AppContextProvider = mobile.appContextProvider
    override val schedulersProvider: SchedulersProvider = commonUtilsApi.schedulersProvider
}
