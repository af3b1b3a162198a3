/*
 * Selection modes, each with its own cap on selected items: 1 for Single, 10 for Multiple.
 */
package com.gartatro.android.app.ui_components.media_picker

enum class MediaPickerSelectionType(val maxSelectedItems: Int) {
    Single(maxSelectedItems = 1),
    Multiple(maxSelectedItems = 10)
}
