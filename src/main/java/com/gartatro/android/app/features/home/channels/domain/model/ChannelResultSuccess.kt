/*
 * Successful channel load outcome, carrying the items and update info.
 */
package com.gartatro.android.app.features.home.channels.domain.model

class ChannelResultSuccess(val info: ChannelItemsInfo) : ChannelResult()
