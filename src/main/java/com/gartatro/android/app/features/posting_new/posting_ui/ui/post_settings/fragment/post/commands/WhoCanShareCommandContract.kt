package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands

import com.gartatro.android.commands.base.CommandContract

/**
 * Contract for "who can share" commands results
 *
 * @see [CommandContract]
 */
sealed class WhoCanShareCommandContract : CommandContract {
    /**
     * Each choice is a stateless singleton, so options can be compared by identity.
     */
    object CanShareEveryone : WhoCanShareCommandContract()

    object CanShareMutualFollowers : WhoCanShareCommandContract()

    object CanShareNoOne : WhoCanShareCommandContract()
}
