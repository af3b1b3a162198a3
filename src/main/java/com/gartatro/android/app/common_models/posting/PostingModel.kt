/*
 * Declares a file-private clip key constant with the value 0.
 */
package com.gartatro.android.app.common_models.posting

private const val DEFAULT_CLIP_KEY = 0
