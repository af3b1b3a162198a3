/*
 * Domain result of a post access check: the owner key, an optional group key, and the access
 * outcome.
 */
package com.gartatro.android.app.features.postdetailsview.repository

data class CheckPostAccessModel(val ownerKey: String, val groupKey: String?, val result: Result) {

    enum class Result {
        OK,
        USER_GROUP_PRIVATE,
        USER_PRIVATE,
        USER_BLOCKED,
        USER_BANNED,
        USER_DEACTIVATED,
        UNKNOWN
    }
}
