/*
 * Hosts the map search screen in an activity built from a view binding. It pads the search
 * fragment's container so its content clears the bottom system window inset. The companion opens
 * it with an explicit Intent carrying no extras.
 */
package com.gartatro.android.app.features.map_ui.impl.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.gartatro.android.app.features.map_ui.databinding.MapSearchActivityBinding
import com.gartatro.android.common_ui.extensions.ignoreBottomNavigationHeight
import com.gartatro.android.common_ui.extensions.requestInsets
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class MapSearchActivity : GartatroViewBindingActivity<MapSearchActivityBinding>() {
    override val bindingInflater: (LayoutInflater) -> MapSearchActivityBinding =
        MapSearchActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapSearchFragment.apply {
            ignoreBottomNavigationHeight()
        }
        // Keeps the left, top and right padding and replaces only the bottom with the system
        // window bottom inset. Because the inset replaces the old bottom padding instead of adding
        // to it, repeated callbacks do not stack it.
        requestInsets {
            binding.mapSearchFragment
                .setPadding(
                    binding.mapSearchFragment.paddingLeft,
                    binding.mapSearchFragment.paddingTop,
                    binding.mapSearchFragment.paddingRight,
                    it.systemWindowInsetBottom
                )
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                createIntent(context)
            )
        }

        private fun createIntent(context: Context) =
            Intent(context, MapSearchActivity::class.java)
    }
}
