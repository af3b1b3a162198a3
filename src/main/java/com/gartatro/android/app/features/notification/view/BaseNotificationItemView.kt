/*
 * Base for notification rows: a RelativeLayout that subclasses fill through populate, and that
 * passes on each view event it receives from its child views.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.generic.PopulatableView

abstract class BaseNotificationItemView<Model> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PopulatableView<Model>, ViewEventDelegate {

  var viewEventDelegate: ViewEventDelegate? = null

  override fun onViewEvent(eventContext: ViewEventContext) {
    // If no delegate has been set, the event is dropped silently.
    viewEventDelegate?.onViewEvent(eventContext)
  }
}
