/*
 * Number of channels, starting with the shown one, that onShown queues.
 */
@file:JvmName("ChannelFeedDataSourceRefreshManagerImplKt")

package com.gartatro.android.app.features.home.channels.channelfeed.impl

const val PREFETCH_SIZE = 3
