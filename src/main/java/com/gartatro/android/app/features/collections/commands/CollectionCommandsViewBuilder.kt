/*
 * Marker type that gives collection command view building its own injectable interface.
 */
package com.gartatro.android.app.features.collections.commands

import com.gartatro.android.commands.base.CommandViewBuilder

interface CollectionCommandsViewBuilder : CommandViewBuilder
