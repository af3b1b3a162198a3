/*
 * Hosts the share-post screen, using a new SharePostFragment as its base fragment. Callers launch
 * it for a result with start, then read the shared channel key and the origin post key from the
 * returned Intent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gartatro.android.common_ui.generic.GartatroActivity

class SharePostActivity : GartatroActivity() {

    override fun baseFragment(): Fragment = SharePostFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed instead of being shown again
        if (savedInstanceState != null) finish()
    }

    companion object {
        fun start(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), SharePostActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * These read helpers only delegate to the fragment's companion, which owns the extra
         * names, so writing and reading stay in one place.
         */
        fun readSharedPostChannelKey(data: Intent?) = SharePostFragment.readSharedPostChannelKey(data)
        fun readOriginPostKey(data: Intent?) = SharePostFragment.readOriginPostKey(data)
    }
}
