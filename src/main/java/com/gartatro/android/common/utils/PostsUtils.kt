/*
 * Decides whether there is unseen content by comparing the newest creation date with the
 * last-viewed date. Stories also stop counting as new once isMoreThanDayAgo holds for the newest
 * one.
 */
package com.gartatro.android.common.utils

import java.util.Date

fun hasNewPosts(lastCreatedAt: Date?, lastViewedAt: Date?): Boolean {
    if (lastCreatedAt == null) {
        return false
    }

    if (lastViewedAt == null) {
        return true
    }

    return lastCreatedAt > lastViewedAt
}

fun hasNewStories(lastCreatedAt: Date?, lastViewedAt: Date?): Boolean {
    if (lastCreatedAt == null) {
        return false
    }

    if (lastViewedAt == null) {
        return !lastCreatedAt.isMoreThanDayAgo()
    }

    if (lastCreatedAt.isMoreThanDayAgo()) {
        return false
    }

    return lastCreatedAt > lastViewedAt
}
