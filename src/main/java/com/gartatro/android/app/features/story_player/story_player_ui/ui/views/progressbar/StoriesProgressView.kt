/*
 * Draws a horizontal row of pausable progress bars, one per story, with fixed-width spacer views
 * between them, and tracks the running bar's index in `current`. Each bar gets a callback built
 * for its index: starting sets `current`, and finishing either steps back (after `reverse`), moves
 * on, or reports the story complete. Callbacks are attached only by the duration setters, so the
 * expected order is count, then durations, then `startStories`. In manual mode the callbacks move
 * `current` but never start the next bar, so the caller must call `startProgress`.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.gartatro.android.app.features.story_player.story_player_ui.R

/** A linear layout containing [PausableProgressBar] view objects */
class StoriesProgressView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    // Bars in display order; a bar's list index is the index its callback was built with.
    private val progressBars: ArrayList<PausableProgressBar> = ArrayList()

    // Comes from the `progressCount` attribute during init, defaulting to 0.
    private var storiesCount = -1
    // -1 means no bar has started yet; `skip`, `reverse`, `pause`, `resume`, `resetMoment` and
    // `startProgress` return early in that state.
    private var current = -1
    // This flag and `isSkipStart` are cleared only inside `onFinishProgress`, so while either is
    // set, further `skip` and `reverse` calls are ignored.
    private var isReverseStart = false
    private var isSkipStart = false
    private var momentsListener: MomentsListener? = null
    // Read only when callbacks are built, so changing it affects only callbacks installed
    // afterwards; it also makes the no-argument `startStories` do nothing.
    var startStoriesManually: Boolean = false
    var isPaused: Boolean = false
        private set
    // region params

    private val PROGRESS_BAR_LAYOUT_PARAM = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
    // Bars share weight 1 at zero width, so they split the free width equally; spacers are 5
    // pixels wide. The same params objects are reused for every child.
    private val SPACE_LAYOUT_PARAM = LayoutParams(5, ViewGroup.LayoutParams.WRAP_CONTENT)
    // endregion

    init {
        orientation = HORIZONTAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StoriesProgressView)
        storiesCount = attributes.getInt(R.styleable.StoriesProgressView_progressCount, 0)
        startStoriesManually = attributes.getBoolean(R.styleable.StoriesProgressView_startProgressManually, false)
        // The typed array is recycled once the two values are read, before any views are built.
        attributes.recycle()
        bindViews()
    }

    private fun bindViews() {
        // Rebuilding drops the old bars together with their callbacks and durations, so durations
        // must be set again after any count change.
        progressBars.clear()
        removeAllViews()
        current = -1

        // A count of zero or less leaves the view empty.
        if (storiesCount <= 0) return

        for (i in 0..<storiesCount) {
            val p = createProgressBar()
            progressBars.add(p)
            addView(p)
            // No spacer after the last bar, so 3 stories give 5 children: bar, space, bar, space,
            // bar.
            if (i + 1 < storiesCount) {
                addView(createSpace())
            }
        }
    }

    private fun createProgressBar(): PausableProgressBar {
        val p = PausableProgressBar(context)
        p.setLayoutParams(PROGRESS_BAR_LAYOUT_PARAM)
        return p
    }

    private fun createSpace(): View {
        val v = View(context)
        v.setLayoutParams(SPACE_LAYOUT_PARAM)
        return v
    }

    /**
     * Set the stories count.
     *
     * @param storiesCount The number of progress to display.
     */
    fun setStoriesCount(storiesCount: Int) {
        this.storiesCount = storiesCount
        bindViews()
    }

    /**
     * Set a [MomentsListener] callback to know when progress limits are
     * reached.
     *
     * @param momentsListener The callback that will run
     */
    fun setStoriesListener(momentsListener: MomentsListener) {
        this.momentsListener = momentsListener
    }

    /**
     * Skip current story.
     */
    fun skip() {
        if (isSkipStart || isReverseStart) return
        if (current < 0) return
        val p = progressBars.get(current)
        isSkipStart = true
        p.setMax()
    }

    /**
     * Reverse current story.
     */
    fun reverse() {
        if (isSkipStart || isReverseStart) return
        if (current < 0) return
        val p = progressBars.get(current)
        isReverseStart = true
        val next = current
        p.setMin()
        // The first story has no earlier story to step back to, so its bar is restarted here.
        if (next == 0) p.startProgress()
    }

    /**
     * Set story duration. And then set the progress callbacks.
     *
     * @param duration The duration of story
     */
    fun setStoryDuration(duration: Long) {
        // Gives every bar the same duration and replaces its callback with one chosen by the
        // current `startStoriesManually`.
        progressBars.indices.forEach {
            progressBars.get(it).setDuration(duration)
            progressBars.get(it).setCallback(
                when (startStoriesManually) {
                    false -> autoStartCallback(it)
                    true -> manualCallback(it)
                },
            )
        }
    }

    /**
     * Set story durations. And then set the progress callbacks.
     *
     * @param durations The durations of stories
     */
    fun setStoriesCountWithDurations(durations: LongArray) {
        // The count follows the array length, so `durations[it]` lines up with each new bar.
        this.storiesCount = durations.size
        bindViews()

        progressBars.indices.forEach {
            progressBars.get(it).setDuration(durations[it])
            progressBars.get(it).setCallback(
                when (startStoriesManually) {
                    false -> autoStartCallback(it)
                    true -> manualCallback(it)
                },
            )
        }
    }

    /**
     * Set or update story durations. And then set the progress callbacks.
     *
     * This method stands out because it allows a user to update story durations by using a map instead of an array.
     *
     * @param durations The durations of stories
     */
    fun updateStoriesCountWithDurations(durations: Map<Int, Long>) {
        progressBars.indices.forEach {
            // Indices missing from the map get 0; keys outside the existing bars are ignored, and
            // the count is not changed.
            progressBars.get(it).setDuration(durations[it] ?: 0L)
            progressBars.get(it).setCallback(
                when (startStoriesManually) {
                    false -> autoStartCallback(it)
                    true -> manualCallback(it)
                },
            )
        }
    }

    // region callback builders
    private fun manualCallback(index: Int): PausableProgressBar.Callback {
        // Manual mode: `current` is updated here, but no following bar is started.
        return object : PausableProgressBar.Callback {
            override fun onStartProgress() {
                current = index
                momentsListener?.onProgressStarted()
            }

            override fun onFinishProgress() {
                if (isReverseStart) {
                    // Going back from index 2 silently empties bar 1 and sets `current` to 1; the
                    // listener is notified even when there is no earlier bar.
                    val prev = current - 1
                    if (prev >= 0) {
                        val p = progressBars.get(prev)
                        p.setMinWithoutCallback()
                        current--
                    }
                    if (momentsListener != null) momentsListener?.onProgressPreviousMoment()
                    isReverseStart = false
                    return
                }
                // If the finished bar is the last one, completion is reported and `current` stays
                // put; otherwise `current` moves forward and waits for `startProgress`.
                val next = current + 1
                if (next <= progressBars.size - 1) {
                    current = next
                    if (momentsListener != null) momentsListener?.onProgressNextMoment()
                } else {
                    if (momentsListener != null) momentsListener?.onProgressCompleteStory()
                }
                isSkipStart = false
            }
        }
    }

    private fun autoStartCallback(index: Int): PausableProgressBar.Callback {
        return object : PausableProgressBar.Callback {
            override fun onStartProgress() {
                current = index
                momentsListener?.onProgressStarted()
            }

            /**
             * Auto mode: the reverse branch starts the bar at the new `current`; from index 2, bar
             * 1 is emptied and restarted, while at index 0 the same bar restarts.
             */
            override fun onFinishProgress() {
                if (isReverseStart) {
                    if (momentsListener != null) momentsListener?.onProgressPreviousMoment()
                    val prev = current - 1
                    if (prev >= 0) {
                        progressBars.get(prev).setMinWithoutCallback()
                        current--
                        progressBars.get(current).startProgress()
                    } else {
                        progressBars.get(current).startProgress()
                    }
                    isReverseStart = false
                    return
                }
                // `current` is not changed here; the next bar's `onStartProgress` sets it once
                // that bar starts.
                val next = current + 1
                if (next <= progressBars.size - 1) {
                    if (momentsListener != null) {
                        momentsListener?.onProgressNextMoment()
                    }
                    progressBars.get(next).startProgress()
                } else {
                    if (momentsListener != null) momentsListener?.onProgressCompleteStory()
                }
                isSkipStart = false
            }
        }
    }
    // endregion

    // region control funcs
    /**
     * Additional to start animation.
     *
     *
     * Need to call when all things done. (I mean, views, click listeners...)
     */
    fun startStories() {
        // Starts from the first bar in auto mode only.
        if (!startStoriesManually) progressBars.get(0).startProgress()
    }

    /**
     * Start animation from the given story.
     *
     * @param from story index
     */
    fun startStories(from: Int) {
        // Asking for the story already current changes nothing.
        if (from == current) {
            return
        }
        // For `from` = 2 of 4 bars, bars 0 and 1 are filled and bars 2 and 3 emptied, all without
        // callbacks; manual mode then only records `from` as current.
        for (i in 0..<from) {
            progressBars.get(i).setMaxWithoutCallback()
        }
        var i = from
        val size = progressBars.size
        while (i < size) {
            progressBars.get(i).setMinWithoutCallback()
            i++
        }
        if (!startStoriesManually) progressBars.get(from).startProgress() else current = from
    }

    /**
     * Call when user touch to Stories View (means pause the progress).
     */
    fun pause() {
        // Both guards keep the index inside the list before the bar is paused.
        if (current >= progressBars.size) return
        if (current < 0) return
        isPaused = true
        progressBars[current].pauseProgress()
        if (momentsListener != null) momentsListener?.onProgressPauseMoment()
    }

    /**
     * Call when user release touch to Stories View (means resume the progress).
     */
    fun resume() {
        if (current >= progressBars.size) return
        if (current < 0) return
        progressBars[current].resumeProgress()
        if (momentsListener != null) momentsListener?.onProgressResumeMoment()
        // The flag is cleared only after the bar resumes and the listener is told.
        isPaused = false
    }

    // Clears each bar but keeps the list and views, so the count does not change.
    fun destroy() {
        for (b in progressBars) {
            b.clear()
        }
    }

    // Empties every bar and points `current` at the first story, so a later `startProgress` runs
    // bar 0.
    fun resetAllStories() {
        for (b in progressBars) {
            b.setMinWithoutCallback()
        }
        current = 0
    }

    /**
     * Resets progress of current story
     */
    fun resetMoment() {
        // Uses the same fill pattern as `startStories(from)` with `from` = `current`, leaving the
        // current bar empty but not running.
        if (current < 0) return

        for (i in 0..<current) {
            progressBars.get(i).setMaxWithoutCallback()
        }
        var i = current
        val size = progressBars.size
        while (i < size) {
            progressBars.get(i).setMinWithoutCallback()
            i++
        }
    }

    // Starts or restarts the current bar; in manual mode it is the step that starts each bar after
    // `current` moves.
    fun startProgress() {
        if (current < 0) return
        progressBars.get(current).startProgress()
    }

    // endregion
}
