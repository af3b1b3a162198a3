/*
 * Provides a deprecated search box that reports queries to one listener. Text changes feed a
 * shared stream debounced by 300 ms, which is subscribed only between attach and detach, and each
 * result is posted back to the view before the listener runs. The IME action reports the current
 * non-blank text right away, skipping the debounce.
 */
package com.gartatro.android.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartatro.android.app.common_ui.databinding.GartatroSearchLayoutBinding
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common.extensions.onImeAction
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.setVisible

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Search view for view based screens. Use the GartatroSearch widget instead.
 */
@Deprecated("Replace with GartatroSearch widget")
class GartatroSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GartatroSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var onQueryChangedListener: ((String) -> Unit)? = null

    private lateinit var queryChanges: Observable<String>

    private var queryChangesDisposable: Disposable? = null

    init {
        initInputView()
        initClearButton()
    }

    fun setHint(hint: CharSequence?) {
        binding.searchInput.hint = hint
    }

    fun getHint(): CharSequence? = binding.searchInput.hint

    private fun initInputView() {
        binding.searchInput.onTextChanged { s ->
            val clearButtonVisible = s.isNeitherNullNorEmpty()
            binding.clearButton.setVisible(clearButtonVisible)
        }
        // autoConnect(0) connects at init, so text typed while detached still passes through the
        // debounce but reaches no subscriber.
        queryChanges = Observable.create<String> { emitter ->
            binding.searchInput.onTextChanged { s ->
                emitter.onNext(s ?: "")
            }
        }.debounce(300, TimeUnit.MILLISECONDS)
            .publish()
            .autoConnect(0)
        binding.searchInput.onImeAction {
            // Blank text is ignored here, unlike the debounced path, which also delivers empty
            // strings.
            binding.searchInput.text?.toString()?.nullIfBlank()?.let { query ->
                onQueryChangedListener?.invoke(query)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Debounce emits on an RxJava computation thread, so post moves the listener call onto the
        // main thread.
        queryChangesDisposable = queryChanges.subscribe { s ->
            post { onQueryChangedListener?.invoke(s ?: "") }
        }
    }

    override fun onDetachedFromWindow() {
        queryChangesDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun initClearButton() {
        binding.clearButton.setOnClickListener {
            // The empty text also travels the debounced path, so the listener later gets an empty
            // query.
            binding.searchInput.setText("")
        }
    }
}
