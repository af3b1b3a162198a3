/*
 * Marker type for the panel command view builder, adding no members.
 */
package com.gartatro.android.commands.common

import com.gartatro.android.commands.base.CommandViewBuilder

interface CommonPanelCommandsViewBuilder : CommandViewBuilder
