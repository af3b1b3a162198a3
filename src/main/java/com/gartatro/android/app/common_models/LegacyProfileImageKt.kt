/*
 * Converts a legacy profile image to a ProfileImage holding at most its first file, mapped to a
 * PostMediaFile, plus its location prefix.
 */
@file:JvmName("LegacyProfileImageKt")

package com.gartatro.android.app.common_models

import com.gartatro.android.app.common_models.posts.PostMediaFile

fun LegacyProfileImage.fromLegacy() =
	ProfileImage(
		files = this.files.map { legacyMediaFile ->
			PostMediaFile(
				legacyMediaFile.name,
				emptyList(),
				legacyMediaFile.dimensions,
				null
			)
		}.firstOrNull().let { listOfNotNull(it) },
		location = this.pathPrefix
	)
