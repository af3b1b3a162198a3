/*
 * Marker contract that lets the internal component be handled as a LazyFeatureAPI.
 */
package com.gartatro.android.app.ui_components.gallery_view.di.internal

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface GalleryViewInternalApi: LazyFeatureAPI
