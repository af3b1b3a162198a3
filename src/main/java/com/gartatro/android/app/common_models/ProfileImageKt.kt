/*
 * Expands a profile image into one image per file, joining location and file name with a slash and
 * carrying over dimensions when the file has them.
 */
@file:JvmName("ProfileImageKt")

package com.gartatro.android.app.common_models

import com.gartatro.android.common.extensions.mapTo

fun ProfileImage.toGartatroImages(): List<GartatroImage> = files.map { file ->
    GartatroImage(
        url = "$location/${file.name}",
        dimensions = file.dimensions?.mapTo { GartatroImage.Dimensions(it.width, it.height) },
    )
}
