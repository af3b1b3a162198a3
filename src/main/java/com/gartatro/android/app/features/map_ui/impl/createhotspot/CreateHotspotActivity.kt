/*
 * Shows the hotspot creation screen full screen, using view binding, and gives
 * CreateHotspotFragment its starting map position and zoom. Callers go through startActivity,
 * which stores latitude, longitude and zoom as double extras. The custom fragment factory reads
 * those values back from the activity's intent whenever the fragment manager asks for that
 * fragment class. Any other class name falls through to the default factory.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.gartatro.android.app.features.map_ui.databinding.CreateHotspotActivityBinding
import com.gartatro.android.app.features.map_ui.impl.createhotspot.fragment.CreateHotspotFragment
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class CreateHotspotActivity : GartatroViewBindingActivity<CreateHotspotActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> CreateHotspotActivityBinding =
        { inflater -> CreateHotspotActivityBinding.inflate(inflater) }

    override fun onBeforeCreateView() {
        // The fragment manager uses this factory whenever it instantiates a fragment by class
        // name, including when it recreates one. This means the hotspot fragment is built through
        // createInstance with the current intent's values rather than through a no-argument
        // constructor.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    CreateHotspotFragment::class.java.name -> CreateHotspotFragment.createInstance(
                        initialPosition = getInitialPosition(intent),
                        zoomLevel = getZoomLevel(intent)
                    )

                    else -> super.instantiate(classLoader, className)
                }
            }
        }
    }

    override fun showActivityFullscreen(): Boolean = true

    companion object {

        /**
         * These keys are shared by createIntent and the readers below. Changing one side without
         * the other makes the reads fall back to 0.0.
         */
        private const val KEY_COORDINATE_LAT = "KEY_COORDINATE_LAT"
        private const val KEY_COORDINATE_LON = "KEY_COORDINATE_LON"
        private const val KEY_ZOOM_LEVEL = "KEY_ZOOM_LEVEL"

        fun startActivity(
            context: Context,
            coordinates: Coordinates,
            zoomLevel: Double
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    initialPosition = coordinates,
                    zoomLevel = zoomLevel
                )
            )
        }

        private fun createIntent(
            context: Context,
            initialPosition: Coordinates,
            zoomLevel: Double
        ): Intent {
            return Intent(context, CreateHotspotActivity::class.java).apply {
                putExtra(KEY_COORDINATE_LAT, initialPosition.latitude)
                putExtra(KEY_COORDINATE_LON, initialPosition.longitude)
                putExtra(KEY_ZOOM_LEVEL, zoomLevel)
            }
        }

        /**
         * Missing extras give 0.0, so an intent without them yields latitude 0 and longitude 0.
         */
        private fun getInitialPosition(intent: Intent): Coordinates {
            return intent.run {
                Coordinates(
                    latitude = getDoubleExtra(KEY_COORDINATE_LAT, 0.0),
                    longitude = getDoubleExtra(KEY_COORDINATE_LON, 0.0)
                )
            }
        }

        /**
         * The same default applies here: an intent without KEY_ZOOM_LEVEL gives a zoom of 0.0.
         */
        private fun getZoomLevel(intent: Intent): Double {
            return intent.getDoubleExtra(KEY_ZOOM_LEVEL, 0.0)
        }
    }
}
