/*
 * Callback contract for a CustomRangeSeekBar: each of the four events passes the bar that raised
 * it, an integer index and a float value.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar

interface RangeSeekBarChangeListener {
    fun onCreate(
            bar: CustomRangeSeekBar,
            index: Int,
            value: Float
    )

    fun onSeek(
            bar: CustomRangeSeekBar,
            index: Int,
            value: Float
    )

    fun onSeekStart(
        bar: CustomRangeSeekBar,
        index: Int,
        value: Float
    )

    fun onSeekStop(
        bar: CustomRangeSeekBar,
        index: Int,
        value: Float
    )
}
