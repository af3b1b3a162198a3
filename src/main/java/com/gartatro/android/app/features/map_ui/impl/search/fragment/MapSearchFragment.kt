/*
 * Runs the map search screen. The injector and the MVI store live in the instance keeper, so they
 * survive configuration changes. View events flow into the store, and the store's states and
 * labels flow back to the view and to handleLabel. A close-screen label triggers back navigation.
 * The keyboard opens on each resume and closes, with focus cleared, when the result list scrolls
 * or is touched.
 */
package com.gartatro.android.app.features.map_ui.impl.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.lifecycle.asMviLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.keepers.instancekeeper.getInstanceKeeper
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.databinding.MapSearchFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.di.MapUiInjector
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStore
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.MapSearchViewStoreFactory
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.MapSearchMviViewImpl
import com.gartatro.android.common.extensions.hideKeyboard
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.mvi_utils.ComponentInstanceKeeper
import javax.inject.Inject

class MapSearchFragment : GartatroViewBindingFragment<MapSearchFragmentBinding>() {

	@Inject
	internal lateinit var mapSearchViewStoreFactory: MapSearchViewStoreFactory

	// The injector is kept across configuration changes in the instance keeper
	private val mapUiInjector: MapUiInjector by lazy {
		getInstanceKeeper().get(MapUiInjector::class) {
			ComponentInstanceKeeper(MapUiComponentHolder.injector)
		}.api
	}

	/**
	 * The injected factory builds this, so the store must not be read before inject runs in
	 * onCreate; the factory is called only when the keeper has no store for this key.
	 */
	private val store: MapSearchViewStore by lazy {
		getInstanceKeeper().getStore(MapSearchViewStore::class) {
			mapSearchViewStoreFactory.create()
		}
	}

	override val bindingInflater: (LayoutInflater) -> MapSearchFragmentBinding = MapSearchFragmentBinding::inflate

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before anything else, so the lateinit factory is set before the lazy
		// store is first read.
		mapUiInjector.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val mviView = MapSearchMviViewImpl(binding = binding)

		viewLifecycleOwner.lifecycle.asMviLifecycle().apply {
			// Events reach the store for the whole view lifetime, while states and labels are
			// delivered only between start and stop, so rendering and navigation happen only on a
			// started screen.
			bind(BinderLifecycleMode.CREATE_DESTROY) {
				bindTo(mviView.events, store)
			}
			bind(lifecycleMode = BinderLifecycleMode.START_STOP) {
				bindTo(store.states, mviView)
				bindTo(store.labels) { handleLabel(it) }
			}
		}

		binding.searchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Called on every scroll state change, including the return to idle, so the
				// keyboard is dismissed at drag start and again when scrolling ends.
				hideKeyboard()
			}
		})

		binding.searchResultList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
			override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
				// The base listener returns false, so touches are never intercepted and still
				// reach the list items.
				hideKeyboard()
				return super.onInterceptTouchEvent(rv, e)
			}
		})
	}

	private fun hideKeyboard() {
		binding.greySearchEditText.hideKeyboard()
		binding.greySearchEditText.clearFocus()
	}

	private fun handleLabel(label: MapSearchViewStore.Label) {
		when (label) {
			is MapSearchViewStore.Label.CloseScreen -> {
				// Does nothing if the fragment is detached from its activity.
				activity?.onBackPressed()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the keyboard also reappears when returning to this screen.
		binding.greySearchEditText.showKeyboard()
	}

}
