/*
 * Maps a drag over this listener's view to actions tied to registered target views, by hit-testing
 * the drag point in screen coordinates against each target's on-screen rectangle. onDrag turns the
 * event's local coordinates into screen coordinates using the listener view's position, and
 * findAction checks the weakly held targets in map order, taking the first that contains the
 * point. Location events fire enter and exit callbacks only when the hit action changes, and a
 * drop hit-tests again before passing the action with the extracted data. Every event is reported
 * as handled.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.dragndrop

import android.content.ClipData
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import java.lang.ref.WeakReference

class GenericDragListener<ACTION : Any, DATA : Any>(
    actionViews: Map<View, ACTION>,
    private val dataExtractor: (ClipData) -> DATA,
    private val onDragEnded: () -> Unit = {},
    private val onDragStarted: () -> Unit = {},
    private val onDragEntered: (ACTION) -> Unit = {},
    private val onDragExited: (ACTION) -> Unit = {},
    private val onDropped: (ACTION?, DATA) -> Unit = { _, _ -> },
) : View.OnDragListener {
    
    private var lastAction: ACTION? = null
    // Weak references do not keep the target views from being collected; a collected view's get()
    // returns null, so it never matches.
    private val actionViewRefs = actionViews.map { WeakReference(it.key) to it.value }.toMap()
    // Scratch buffers reused by every inViewInBounds call.
    var outRect: Rect = Rect()
    var location: IntArray = IntArray(2)
    private val listenerLocation: IntArray = IntArray(2)
    
    override fun onDrag(v: View, event: DragEvent): Boolean {
        // Must run before findAction, which adds this offset: with the listener at screen (100,
        // 200), an event x of 10.7 becomes 10 + 100 = 110.
        v.getLocationOnScreen(listenerLocation)
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                lastAction = null
                onDragStarted()
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                val currentAction = findAction(event)
                // On a change, the new action's enter callback runs before the old action's exit
                // callback; a null side is skipped.
                if (currentAction != lastAction) {
                    currentAction?.run(onDragEntered)
                    lastAction?.run(onDragExited)
                }
                lastAction = currentAction
            }

            DragEvent.ACTION_DROP -> {
                // Uses a fresh hit test rather than lastAction, so the action is null when dropped
                // outside every target.
                onDropped(findAction(event), dataExtractor(event.clipData))
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                onDragEnded()
            }
        }
        return true
    }
    
    private fun findAction(event: DragEvent): ACTION? {
        // Other event types, such as drag ended, always resolve to no action.
        if (event.action == DragEvent.ACTION_DRAG_STARTED
            || event.action == DragEvent.ACTION_DRAG_LOCATION
            || event.action == DragEvent.ACTION_DROP
        ) {
            val intX = event.x.toInt() + listenerLocation[0]
            val intY = event.y.toInt() + listenerLocation[1]
            return actionViewRefs.entries.firstOrNull{ it.key.get()?.inViewInBounds(intX, intY) ?: false }?.value
        }
        return null
    }
    
    private fun View.inViewInBounds(x: Int, y: Int): Boolean {
        getDrawingRect(outRect)
        getLocationOnScreen(location)
        // A view at screen (50, 60) that is 100 wide matches x from 50 to 149, since Rect.contains
        // excludes the right and bottom edges.
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }
}
