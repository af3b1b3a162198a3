/*
 * Hosts the map in a full-screen activity whose layout comes from the fragment container binding.
 * startActivity launches it with an explicit intent from any Context.
 */
package com.gartatro.android.app.features.map_ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.gartatro.android.app.features.map_ui.databinding.MapFragmentContainerActivityBinding
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class MapActivity : GartatroViewBindingActivity<MapFragmentContainerActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> MapFragmentContainerActivityBinding = MapFragmentContainerActivityBinding::inflate

    /**
     * Returning true asks the base activity to show this screen fullscreen.
     */
    override fun showActivityFullscreen(): Boolean {
        return true
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MapActivity::class.java))
        }
    }
}
