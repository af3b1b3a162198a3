/*
 * Ties the gallery view's factory block to a one-argument holder whose argument comes from the
 * common utilities component holder.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1

/**
 * CommonUtilsComponentHolder.get() runs when this holder is constructed, not when the block is
 * later invoked.
 */
internal class GalleryViewDependencyHolder(
    override val block: (BaseDependencyHolder<GalleryViewDependencies>, CommonUtilsApi) -> GalleryViewDependencies,
) : DependencyHolder1<GalleryViewDependencies, CommonUtilsApi>(CommonUtilsComponentHolder.get())
