/*
 * Maps a channel key to the share link string for that channel.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericMapper

interface ShareLinkManager : GenericMapper<ChannelKey, String>
