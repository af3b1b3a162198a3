/*
 * Extensions for SearchView: one merges query edits and submits into a 300 ms debounced stream
 * whose values reach the callback via post, as debounce emits off the UI thread; the other swaps
 * the clear-text icon.
 */
package com.gartatro.android.common.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

const val INPUT_DEBOUNCE_MILLIS_DEFAULT = 300L

fun SearchView.onQueryChanged(onTextChangedImpl: (String) -> Unit = {}) {
    // Edits and submits share one stream, so a submit within 300 ms of an edit replaces it; null
    // text arrives as "".
    Observable.create<String> { emitter ->
        this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                emitter.onNext(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                emitter.onNext(newText ?: "")
                return true
            }
        })
    }
        .debounce(INPUT_DEBOUNCE_MILLIS_DEFAULT, TimeUnit.MILLISECONDS)
        .subscribe { post { onTextChangedImpl(it) } }
}

fun SearchView.setClearTextButtonImageResource(@DrawableRes clearTextDrawableResId: Int) {
    // If no view has the AppCompat close-button id, nothing changes.
    findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.run {
        setImageResource(clearTextDrawableResId)
    }
}
