/*
 * Shows gallery items in a three-column grid and forwards user input to a presenter. newInstance
 * puts the behaviour strategy on the fragment and the serialized config into its arguments. The
 * presenter is built lazily from the injector's factory with that strategy the first time initView
 * attaches it. Item clicks come back through onViewEvent and go to the presenter, which pushes
 * item lists through showGalleryContent into the adapter. The presenter is attached in initView,
 * told about each resume and detached in onDestroy.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.R
import com.gartatro.android.app.ui_components.gallery_view.databinding.GalleryFragmentBinding
import com.gartatro.android.app.ui_components.gallery_view.di.internal.Injector
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryPresenter
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryView
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.GalleryViewEvents
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.adapter.GalleryAdapter
import com.gartatro.android.app.ui_components.gallery_view.serializeToString
import com.gartatro.android.common.extensions.setItemDecoration
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

/**
 * Column count for the grid layout manager, so each row holds this many items.
 */
private const val DEFAULT_SPAN_COUNT = 3

class GalleryViewFragment : GartatroViewBindingFragment<GalleryFragmentBinding>(), GalleryView,
                            ViewEventDelegate {
	override val bindingInflater: (LayoutInflater) -> GalleryFragmentBinding = GalleryFragmentBinding::inflate
	
	/**
	 * Built with the fragment itself as its ViewEventDelegate, so item-level events come back into
	 * onViewEvent.
	 */
	private val galleryAdapter = GalleryAdapter(this)
	private val injector: Injector by lazy { GalleryViewComponentHolder.injector }
	/**
	 * Lazy, so creation waits until initView first touches it; galleryBehaviourStrategy must
	 * already be set by then, or reading the lateinit throws.
	 */
	private val presenter: GalleryPresenter by lazy {
		injector.galleryPresenterFactory.create(galleryBehaviourStrategy)
	}
	
	/**
	 * Assigned only in newInstance, and read once when the presenter is first built.
	 */
	private lateinit var galleryBehaviourStrategy: GalleryBehaviourStrategy
	
	override fun initView(view: View, savedInstanceState: Bundle?) {
		super.initView(view, savedInstanceState)
		with(binding.recyclerView) {
			layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT)
			setItemDecoration(
				GridMarginItemDecoration(
					resources.getDimensionPixelSize(
						R.dimen.grid_half_of_space
					),
					0
				)
			)
			adapter = galleryAdapter
		}
		// Runs after the adapter is set on the list, so any showGalleryContent call from the
		// presenter finds the adapter in place.
		presenter.attach(this)
	}
	
	/**
	 * Only these two gallery event types are handled; any other ViewEventContext matches no branch
	 * and is ignored.
	 */
	override fun onViewEvent(eventContext: ViewEventContext) {
		when (eventContext) {
			is GalleryViewEvents.OnGalleryItemClicked      -> {
				presenter.onGalleryItemClicked(eventContext.galleryItem)
			}
			is GalleryViewEvents.OnGalleryItemCheckClicked -> {
				presenter.onGalleryItemCheckClicked(eventContext.galleryItem)
			}
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// Balances the attach done in initView.
		presenter.detach()
	}
	
	override fun showGalleryContent(galleryItems: List<GenericItem>) {
		// The presenter's item list goes straight to the adapter with no filtering here.
		galleryAdapter.setItems(galleryItems)
	}
	
	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}
	
	override fun showProgress() {}
	override fun hideProgress() {}
	override fun showEmptyView() {}
	override fun hideEmptyView() {}
	
	companion object {
		
		/**
		 * Bundle key under which newInstance stores the serialized GalleryViewConfig.
		 */
		private const val ARG_CONFIG_KEY = "MediaGeomEditorFragment.ARG_CONFIG_KEY"
		
		@JvmStatic
		fun newInstance(
			galleryViewConfig: GalleryViewConfig,
			galleryBehaviourStrategy: GalleryBehaviourStrategy,
		): GalleryViewFragment {
			return GalleryViewFragment().apply {
				// Kept as a plain field rather than in the arguments Bundle, since only the config
				// is serialized.
				this.galleryBehaviourStrategy = galleryBehaviourStrategy
				arguments = Bundle().apply {
					// The config travels as the string from serializeToString.
					putString(ARG_CONFIG_KEY, galleryViewConfig.serializeToString())
				}
			}
		}
	}
}
