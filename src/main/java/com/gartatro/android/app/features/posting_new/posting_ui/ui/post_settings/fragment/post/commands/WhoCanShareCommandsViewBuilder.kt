package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.CommandViewBuilder

/**
 * Builder for views of "who can share" commands
 */
interface WhoCanShareCommandsViewBuilder : CommandViewBuilder
