/*
 * Names the conditions StoriesFragment reports before its progress view hides.
 */
package com.gartatro.android.app.features.home.stories

enum class HideProgressBarConditions {
    REQUEST_FROM_PRESENTER,
    LAYOUT_READY
}
