/*
 * Gives drag event action codes a readable name for logs or debugging; it is private to this file,
 * and only the four codes GenericDragListener handles get their constant names.
 */
@file:JvmName("GenericDragListenerKt")

package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.dragndrop

import android.view.DragEvent

// Readable name of a drag event action code
private fun Int.toHRString(): String {
    // Any other code falls back to the prefix plus the raw integer.
    return when(this) {
        DragEvent.ACTION_DRAG_STARTED -> "ACTION_DRAG_STARTED"
        DragEvent.ACTION_DRAG_LOCATION -> "ACTION_DRAG_LOCATION"
        DragEvent.ACTION_DROP -> "ACTION_DROP"
        DragEvent.ACTION_DRAG_ENDED -> "ACTION_DRAG_ENDED"
        else -> "ACTION_$this"
    }
}
