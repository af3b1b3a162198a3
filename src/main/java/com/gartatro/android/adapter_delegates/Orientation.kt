/*
 * Two plain constants naming a direction, with no behaviour attached.
 */
package com.gartatro.android.adapter_delegates

enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
