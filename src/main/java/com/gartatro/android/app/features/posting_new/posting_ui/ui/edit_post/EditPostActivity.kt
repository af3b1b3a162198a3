package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.gartatro.android.common_ui.generic.GartatroActivity

/**
 * Hosts [EditPostFragment]; the post being edited is handed over through EditPostDataRepository.
 */
class EditPostActivity : GartatroActivity() {

    override fun baseFragment(): Fragment = EditPostFragment.newInstance()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditPostActivity::class.java)

        /**
         * The result is written by [EditPostFragment.close], which defines its format.
         */
        fun readEditedPostKey(data: Intent?): String? = EditPostFragment.readEditedPostKey(data)
    }
}
