/*
 * Sealed base for channel load outcomes, such as success or error.
 */
package com.gartatro.android.app.features.home.channels.domain.model

sealed class ChannelResult
