/*
 * Lists the title variants that setToolbarTitle accepts.
 */
package com.gartatro.android.app.features.posts_list

enum class ToolbarTitle {
    POSTS,
    SAVED,
    LIKED,
    EMPTY,
    EXPLORE,
    OWNER,
}
