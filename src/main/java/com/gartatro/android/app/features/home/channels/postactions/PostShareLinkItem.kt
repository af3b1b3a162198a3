/*
 * Pairs a post key with its share link as one immutable value.
 */
package com.gartatro.android.app.features.home.channels.postactions

data class PostShareLinkItem(
        val postKey: String,
        val link: String
)
