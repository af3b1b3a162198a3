/*
 * Marker type for the builder that turns post feed commands into views.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.presenter_delegate.commands

import com.gartatro.android.commands.base.CommandViewBuilder

interface GartatroPostFeedItemCommandViewBuilder : CommandViewBuilder
