/*
 * Failed channel load outcome, carrying the thrown cause in ex.
 */
package com.gartatro.android.app.features.home.channels.domain.model

class ChannelResultError(val ex: Throwable) : ChannelResult()
