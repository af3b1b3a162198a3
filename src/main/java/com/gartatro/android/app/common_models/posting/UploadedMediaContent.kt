/*
 * Sealed base for uploaded media, so a when over its subclasses can be exhaustive.
 */
package com.gartatro.android.app.common_models.posting

sealed class UploadedMediaContent
