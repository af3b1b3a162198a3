/*
 * Selects each introduction page's drawables and its overlay layout.
 */
package com.gartatro.android.app.features.auth.introduction.view.adapter

enum class PageType {
    CREATE_CHANNEL,
    MAP,
    GROUP
}
