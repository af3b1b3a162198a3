/*
 * Declares the injection entry point for SharePostFragment, kept separate from its subcomponent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post

import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui.SharePostFragment

interface SharePostInjector {

    fun inject(sharePostFragment: SharePostFragment)

}
