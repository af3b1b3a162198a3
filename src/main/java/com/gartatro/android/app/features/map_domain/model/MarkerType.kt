/*
 * Map marker kinds, post or moment, each in a plain or a favorite form.
 */
package com.gartatro.android.app.features.map_domain.model

enum class MarkerType {
    POST,
    MOMENT,
    POST_FAVORITE,
    MOMENT_FAVORITE,
}
