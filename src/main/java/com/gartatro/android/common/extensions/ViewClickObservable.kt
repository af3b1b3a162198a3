/*
 * Turns a view's clicks into an RxJava stream that emits Unit on each click. Subscribing installs
 * a Listener as the view's click listener, and disposing it clears that listener.
 */
package com.gartatro.android.common.extensions

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewClickObservable(
    private val view: View
) : Observable<Unit>() {

  override fun subscribeActual(observer: Observer<in Unit>) {
    if (!checkMainThread(observer)) {
      return
    }
    val listener = Listener(view, observer)
    observer.onSubscribe(listener)
    // This replaces any click listener already set on the view.
    view.setOnClickListener(listener)
  }

  private class Listener(
      private val view: View,
      private val observer: Observer<in Unit>
  ) : MainThreadDisposable(), View.OnClickListener {
    override fun onClick(v: View) {
      // Clicks arriving after disposal emit nothing.
      if (!isDisposed) {
        observer.onNext(Unit)
      }
    }

    override fun onDispose() {
      view.setOnClickListener(null)
    }
  }
}
