/*
 * Names the view builder for invite options as its own type, with no members beyond
 * CommandViewBuilder.
 */
package com.gartatro.android.app.features.groups.commands.whocaninvite

import com.gartatro.android.commands.base.CommandViewBuilder

interface WhoCanInviteCommandsViewBuilder : CommandViewBuilder
