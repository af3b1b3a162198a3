/*
 * Hosts the list of active channels in a screen with a back-arrow toolbar. onCreate sets the
 * layout, wires the toolbar, then places ActiveChannelsListFragment without animation or a back
 * stack entry. Because nothing is on the back stack, pressing back leaves the activity instead of
 * popping the fragment. The companion start method opens the screen from any Context.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.ActiveChannelsListActivityBinding
import com.gartatro.android.app.features.map_ui.impl.active_channels.fragment.ActiveChannelsListFragment
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class ActiveChannelsListActivity : GartatroViewBindingActivity<ActiveChannelsListActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActiveChannelsListActivityBinding =
        {
            ActiveChannelsListActivityBinding.inflate(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.active_channels_list_activity)

        initToolbar()

        // Container id and tag keep their defaults
        openFragment(
            activity = this,
            fragment = ActiveChannelsListFragment.newInstance(),
            animationMode = FragmentAnimationMode.ANIMATION_NONE,
            useBackStack = false
        )
    }

    private fun initToolbar() {
        // Must run before the supportActionBar calls, which return null until a toolbar is set as
        // the action bar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        // The navigation click goes through onBackPressed, so the up arrow behaves like the system
        // back key.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ActiveChannelsListActivity::class.java))
        }
    }
}
