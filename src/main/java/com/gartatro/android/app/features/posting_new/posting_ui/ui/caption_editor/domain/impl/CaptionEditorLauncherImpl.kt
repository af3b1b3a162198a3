/*
 * Shows the caption editor as a dialog fragment on the current activity, then returns the stream
 * on which the editor's result arrives. Opening the editor goes through the activity navigator.
 * Results come from the injected result bus, not from the fragment itself.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.view.CaptionEditViewFragment
import com.gartatro.android.navigation.ActivityNavigator
import io.reactivex.Observable
import javax.inject.Inject

class CaptionEditorLauncherImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator,
    private val resultBusImpl: CaptionEditorResultBus
) : CaptionEditorLauncher {

    override fun openCaptionEdit(caption: String): Observable<CaptionEditorResult> {
        // The fragment is shown from inside the navigator's activity callback, tagged with its
        // class's simple name.
        activityNavigator.runOnActivity { activity ->
            CaptionEditViewFragment.newInstance(caption)
                .show(
                    activity.supportFragmentManager,
                    CaptionEditViewFragment::class.java.simpleName.toString()
                )
        }
        // With the PublishSubject bus below, a caller only sees results published after it
        // subscribes.
        return resultBusImpl.observeResult()
    }

}
