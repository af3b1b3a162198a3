package com.gartatro.android.app.widgets.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.NotificationStateWidgetViewBinding
import com.gartatro.android.app.deferredaction.notification.NotificationStateEvent
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.notification.NotificationsActivity
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView

import javax.inject.Inject

class NotificationStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NotificationStateView {

    @Inject
    lateinit var presenterImpl: NotificationStatePresenter
    private val appComponentApi by lazy {
        return@lazy AppComponentHolder.get()
    }

    /**
     * This is lazy so it is first read after inject() in init. Reading presenterImpl earlier would
     * hit an uninitialized lateinit.
     */
    private val presenter by lazy {
        return@lazy if (isInEditMode)
            NotificationStatePresenter.editModeInstance
        else
            presenterImpl
    }

    private val binding: NotificationStateWidgetViewBinding = NotificationStateWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        inflate(context, R.layout.notification_state_widget_view, this)
        // The listener reads presenter only when clicked, after injection has run.
        setOnClickListener { presenter.onClicked() }
        if (!isInEditMode) {
            // In edit mode the no-op presenter is used, so injection is skipped.
            appComponentApi.inject(this)
        }
    }

    override fun showNotifications(version: NotificationVersionLocalView) {
        NotificationsActivity.start(context, version)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
    }

    override fun populate(model: NotificationStateEvent) {
        // INVISIBLE keeps the badge's space for both Unknown and zero unread.
        binding.badge.visibility = when (model) {
            NotificationStateEvent.Unknown -> View.INVISIBLE
            is NotificationStateEvent.NotificationData -> if (model.numberOfUnreadNotification == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        // Detach happens before super, the reverse of attach, so updates stop before the view
        // leaves the window.
        presenter.detach()
        super.onDetachedFromWindow()
    }
}
