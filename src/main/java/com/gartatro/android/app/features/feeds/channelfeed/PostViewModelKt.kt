/*
 * Prefers the shared-post info and falls back to the original-post info when it is null.
 */
@file:JvmName("PostViewModelKt")

package com.gartatro.android.app.features.feeds.channelfeed

fun PostViewGeneralInfoModel.postInfo(): PostInfo = postInfo ?: originalPostInfo
