/*
 * Marker type for the view builder that turns channel filter commands into views.
 */
package com.gartatro.android.app.features.home.channels.filter.view

import com.gartatro.android.commands.base.CommandViewBuilder

interface ChannelsFilterCommandsViewBuilder :
    CommandViewBuilder
