/*
 * How the home page changed, passed along to page-change analytics.
 */
package com.gartatro.android.app.features.home

enum class PageChangeReason {
    DRAG, CLICK
}
