/*
 * View aspect ratios, stored as 9.0 / 16.0 = 0.5625 for AR_9_16 and 1.0 for AR_1_1.
 */
package com.gartatro.android.app.ui_components.media_picker

enum class MediaPickerViewAspectRatio(val aspectRatio: Double) {
    AR_9_16(aspectRatio = 9.0 / 16.0),
    AR_1_1(aspectRatio = 1.0)
}
