/*
 * Adds no members, so a ChannelInfoFacade offers exactly what ChannelProfile declares.
 */
package com.gartatro.android.app.common_models

interface ChannelInfoFacade : ChannelProfile
