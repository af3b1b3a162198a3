/*
 * Opens the screen for creating a location channel and hosts the fragment that holds the form. The
 * screen can be launched from any context. A custom fragment factory is installed on the fragment
 * manager so that the name CreateLocationFragment is built by a plain constructor call. On create,
 * the presenter field is injected first, then the base setup runs, then the presenter is attached.
 * The presenter is detached in onDestroy, and close() lets it finish the screen.
 */
package com.gartatro.android.location_channel.impl.ui.create.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.location_channel.databinding.CreateLocationChannelActivityBinding
import com.gartatro.android.location_channel.impl.di.LocationChannelComponent
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelPresenter
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelView
import javax.inject.Inject

class CreateLocationChannelActivity :
    GartatroViewBindingActivity<CreateLocationChannelActivityBinding>(),
    CreateLocationChannelView {

    override val bindingInflater: (LayoutInflater) -> CreateLocationChannelActivityBinding
        get() = CreateLocationChannelActivityBinding::inflate

    @Inject
    lateinit var createLocationChannelPresenter: CreateLocationChannelPresenter

    companion object {
        fun start(
            context: Context
        ) {
            val intent = Intent(context, CreateLocationChannelActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onBeforeCreateView() {
        supportFragmentManager.fragmentFactory = NestedFragmentsFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before attach below, because reading the lateinit presenter before
        // it is set throws.
        LocationChannelComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        createLocationChannelPresenter.attach(this)
    }

    override fun close() {
        // Called through CreateLocationChannelView, so the presenter can end the screen.
        super.finish()
    }

    private class NestedFragmentsFactory : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            return when (className) {
                // Any other class name falls back to the default reflective creation.
                CreateLocationFragment::class.java.name -> CreateLocationFragment()
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detach runs after the base teardown, so the presenter keeps its view until onDestroy has
        // completed.
        createLocationChannelPresenter.detach()
    }
}
