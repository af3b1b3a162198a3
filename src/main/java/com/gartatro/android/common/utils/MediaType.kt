/*
 * Maps each media kind to the type prefix matched in document ids.
 */
package com.gartatro.android.common.utils

/**
 * Media type.
 */
enum class MediaType(val stringValue: String) {
  IMAGE("image"),
  VIDEO("video"),
  AUDIO("audio");
}
