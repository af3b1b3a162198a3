/*
 * Declares a file-private default limit of six, usable only here.
 */
package com.gartatro.android.app.features.hashtag.api.models

private const val DEFAULT_LIMIT = 6
