/*
 * Maps any item to the list of image models it needs loaded.
 */
package com.gartatro.android.common.recyclerview.preload

import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.media.ImageModel

interface PreloadModelMapper: GenericMapper<Any, List<ImageModel>>
