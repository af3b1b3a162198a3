/*
 * Injectable command view builder type for group moment history options.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.commands.base.CommandViewBuilder

interface GroupMomentHistoryCommandsViewBuilder : CommandViewBuilder
