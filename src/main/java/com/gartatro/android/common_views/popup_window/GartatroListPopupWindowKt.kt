/*
 * Computes where to place a popup beside an anchor view and which Gravity corner to use, returning
 * both as XYOffData. getRelativeToAnchorXYoff measures the popup, finds the anchor on screen,
 * picks a screen quadrant from the anchor's top-left corner, and passes mutable x and y boxes to
 * that quadrant's helper. Each helper moves the popup next to the anchor, keeps it on screen
 * through the align and clip helpers, and then applies the caller's offsets, so the boxes hold the
 * final result.
 */
@file:JvmName("GartatroListPopupWindowKt")

package com.gartatro.android.common_views.popup_window

import android.view.Gravity
import android.view.View
import kotlin.jvm.internal.Ref

fun getRelativeToAnchorXYoff(
    anchor: View,
    contentView: View,
    xoff: Int? = null,
    yoff: Int? = null
): XYOffData {
    val SCREEN_SIZE_X: Int = anchor.context.resources.displayMetrics.widthPixels
    val SCREEN_SIZE_Y: Int = anchor.context.resources.displayMetrics.heightPixels
    // Measuring at most the screen size fills measuredWidth and measuredHeight, which every later
    // step reads; without it they would be stale or zero.
    contentView.measure(
        View.MeasureSpec.makeMeasureSpec(SCREEN_SIZE_X, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(SCREEN_SIZE_Y, View.MeasureSpec.AT_MOST)
    )
    val anchorXY = IntArray(2)
    anchor.getLocationOnScreen(anchorXY)
    // Anchors already inside the screen width keep their x; any other x goes through the wrapping
    // lambda below.
    val tangoAnchorX: Int? =
        if (anchorXY[0] in (0..SCREEN_SIZE_X)) anchorXY[0] else null
    // Wraps an anchor x position lying outside the display back into the screen width
    val tangoAnchorXByY: () -> Int = {
        var value = if (anchorXY[0] < 0) {
            var value = anchorXY[0]
            // For a 1080-pixel-wide screen, x = -100 becomes 980, and x = 2300 becomes 1220 and
            // then 140.
            while (!(value in (0..SCREEN_SIZE_X))) {
                value += SCREEN_SIZE_X
            }
            value
        } else if (anchorXY[0] > SCREEN_SIZE_X) {
            var value = anchorXY[0]
            while (!(value in (0..SCREEN_SIZE_X))) {
                value -= SCREEN_SIZE_X
            }
            value
        } else {
            anchorXY[0]
        }
        value
    }
    val tangoAnchorX1 = tangoAnchorX ?: tangoAnchorXByY()
    val tangoAnchorY = anchorXY[1]
    val anchorRight = tangoAnchorX1 + anchor.width
    val anchorBottom = tangoAnchorY + anchor.height
    // IntRef boxes let the corner helpers write the final x and y back here.
    val x = Ref.IntRef()
    x.element = tangoAnchorX1
    val y = Ref.IntRef()
    y.element = tangoAnchorY
    val TOP_GRAVY = Gravity.TOP or Gravity.START
    val VALUE_X = x.element
    val VALUE_Y = y.element
    // These are the right and bottom edges the popup would have if its top-left corner sat on the
    // anchor's top-left corner; the helpers use them to detect overflow.
    val POPUP_RIGHT_SIDE = x.element + contentView.measuredWidth
    val POPUP_BOTTOM_SIDE = y.element + contentView.measuredHeight
    var localGravy = TOP_GRAVY
    // The quadrant comes from the anchor's top-left corner measured against the screen centre; an
    // x exactly at half the width fails the first three tests and lands in the bottom-right
    // branch.
    when {
        ((VALUE_X < SCREEN_SIZE_X / 2) && (y.element < SCREEN_SIZE_Y / 2)) -> {
            localGravy = Gravity.TOP or Gravity.START
            calculateXYoffsForTopLeftCorner(
                x = VALUE_X,
                anchorRight = anchorRight,
                yValue = VALUE_Y,
                anchorBottom = anchorBottom,
                contentViewBottom = POPUP_BOTTOM_SIDE,
                anchor = anchor,
                screenSizeY = SCREEN_SIZE_Y,
                _y = y,
                _x = x,
                xoff = xoff,
                yoff = yoff
            )
        }
        ((x.element > SCREEN_SIZE_X / 2) && (y.element < SCREEN_SIZE_Y / 2)) -> {
            localGravy = Gravity.TOP or Gravity.END
            calculateXYoffsForTopRightCorner(
                contentViewRight = POPUP_RIGHT_SIDE,
                tangoAnchorX = tangoAnchorX1,
                contentViewBottom = POPUP_BOTTOM_SIDE,
                anchorBottom = anchorBottom,
                screenSizeY = SCREEN_SIZE_Y,
                anchor = anchor,
                contentView = contentView,
                y = y,
                x = x,
                screenSizeX = SCREEN_SIZE_X,
                anchorRight = anchorRight,
                xoff = xoff,
                yoff =yoff,
                yValue = VALUE_Y
            )
        }
        (x.element < SCREEN_SIZE_X / 2) -> {
            localGravy = Gravity.BOTTOM or Gravity.START
            calculateXYoffsForBottomLeftCorner(
                x = VALUE_X,
                anchorRight = anchorRight,
                contentViewBottom = POPUP_BOTTOM_SIDE,
                anchorTop = tangoAnchorY,
                screenSizeY = SCREEN_SIZE_Y,
                anchor = anchor,
                contentView = contentView,
                y = y,
                x1 = x,
                xoff = xoff,
                yoff =yoff,
                anchorBottom = anchorBottom
            )
        }
        else -> {
            localGravy = Gravity.BOTTOM or Gravity.END
            calculateXYoffsForBottomRightCorner(
                contentViewRight = POPUP_RIGHT_SIDE,
                tangoAnchorX = tangoAnchorX1,
                contentViewBottom = POPUP_BOTTOM_SIDE,
                anchorTop = tangoAnchorY,
                screenSizeY = SCREEN_SIZE_Y,
                anchor = anchor,
                contentView = contentView,
                y = y,
                x = x,
                xoff = xoff,
                yoff =yoff,
                screenSizeX = SCREEN_SIZE_X,
                anchorRight = anchorRight,
                anchorBottom = anchorBottom
            )
        }
    }
    return XYOffData(convertedXoff = x.element, convertedYoff = y.element, gravity = localGravy)
}

private fun calculateXYoffsForTopLeftCorner(
    x: Int,
    anchorRight: Int,
    yValue: Int,
    anchorBottom: Int,
    contentViewBottom: Int,
    anchor: View,
    screenSizeY: Int,
    _y: Ref.IntRef,
    _x: Ref.IntRef,
    xoff: Int?,
    yoff: Int?
) {
    // Both tests hold whenever the anchor has a positive size. Example: an anchor at (100, 200),
    // 50x40, a popup 300 high, and a screen 1920 high give 500 + 40 ≤ 1920, so y becomes 240, just
    // below the anchor; otherwise x moves past the anchor's right edge.
    if (x < anchorRight && yValue < anchorBottom) {
        if (contentViewBottom + anchor.height <= screenSizeY) {
            _y.element += anchor.height
        } else {
            _x.element += anchor.width
        }
    }
    // Caller offsets are added last, and null means no shift.
    _x.element += (xoff ?: 0)
    _y.element += (yoff ?: 0)
}

private fun calculateXYoffsForTopRightCorner(
    contentViewRight: Int,
    tangoAnchorX: Int,
    contentViewBottom: Int,
    anchorBottom: Int,
    screenSizeY: Int,
    anchor: View,
    contentView: View,
    y: Ref.IntRef,
    x: Ref.IntRef,
    screenSizeX: Int,
    anchorRight: Int,
    xoff: Int?,
    yoff: Int?,
    yValue: Int
) {
    // If the popup fits below the anchor, it is pulled back inside the right screen edge and moved
    // below the anchor; otherwise it is placed left of the anchor, with its right side on the
    // anchor's x.
    if (contentViewRight > tangoAnchorX && yValue < anchorBottom) {
        if (contentViewBottom + anchor.height <= screenSizeY) {
            alignPopupRightSideToTheEndOfTheScreen(contentViewRight, screenSizeX, x, contentView)
            y.element += anchor.height
            clipToAnchorRightSide(xoff, x, screenSizeX, anchorRight)
        } else {
            x.element = tangoAnchorX - contentView.measuredWidth
        }
    }
    // Here xoff is subtracted, so a positive offset moves x to the left.
    x.element -= (xoff ?: 0)
    y.element += (yoff ?: 0)
}

private fun calculateXYoffsForBottomLeftCorner(
    x: Int,
    anchorRight: Int,
    contentViewBottom: Int,
    anchorTop: Int,
    screenSizeY: Int,
    anchor: View,
    contentView: View,
    y: Ref.IntRef,
    x1: Ref.IntRef,
    xoff: Int?,
    yoff: Int?,
    anchorBottom: Int
) {
    if (x < anchorRight && contentViewBottom > anchorTop) {
        // If the screen is taller than the anchor plus the popup, the popup goes above the anchor
        // with its bottom on the anchor's top; otherwise its bottom is clamped to the screen and
        // it moves right of the anchor.
        if (screenSizeY - anchor.height - contentView.measuredHeight >= 0) {
            y.element = anchorTop - contentView.measuredHeight
        } else {
            alignPopupBottomSideToTheEndOfTheScreen(contentViewBottom, screenSizeY, y, contentView)
            x1.element += anchor.width
            clipToAnchorBottomSide(yoff, y, screenSizeY, anchorBottom)
        }
    }
    x1.element += (xoff ?: 0)
    // The yoff value is subtracted, so a positive value moves y upward.
    y.element -= (yoff ?: 0)
}

private fun calculateXYoffsForBottomRightCorner(
    contentViewRight: Int,
    tangoAnchorX: Int,
    contentViewBottom: Int,
    anchorTop: Int,
    screenSizeY: Int,
    anchor: View,
    contentView: View,
    y: Ref.IntRef,
    x: Ref.IntRef,
    xoff: Int?,
    yoff: Int?,
    screenSizeX: Int,
    anchorRight: Int,
    anchorBottom: Int
) {
    if (contentViewRight > tangoAnchorX && contentViewBottom > anchorTop) {
        // This is the same vertical fit test as the bottom-left helper. On success the popup sits
        // above the anchor and is kept within the right screen edge; on failure it sits left of
        // the anchor with its bottom clamped.
        if (screenSizeY - anchor.height - contentView.measuredHeight >= 0) {
            alignPopupRightSideToTheEndOfTheScreen(contentViewRight, screenSizeX, x, contentView)
            y.element = anchorTop - contentView.measuredHeight
            clipToAnchorRightSide(xoff, x, screenSizeX, anchorRight)
        } else {
            alignPopupBottomSideToTheEndOfTheScreen(contentViewBottom, screenSizeY, y, contentView)
            x.element = tangoAnchorX - contentView.measuredWidth
            clipToAnchorBottomSide(yoff, y, screenSizeY, anchorBottom)
        }
    }
    // Both offsets are subtracted in this corner.
    x.element -= (xoff ?: 0)
    y.element -= (yoff ?: 0)
}

private fun clipToAnchorRightSide(
    xoff: Int?,
    x: Ref.IntRef,
    screenSizeX: Int,
    anchorRight: Int
) {
    // This runs only when the caller gave no xoff. Example: with a screen 1080 wide and
    // anchorRight at 1000, x drops by 80.
    if (xoff == null) x.element -= screenSizeX - anchorRight
}

private fun clipToAnchorBottomSide(
    yoff: Int?,
    y: Ref.IntRef,
    screenSizeY: Int,
    anchorBottom: Int
) {
    // The same rule applies vertically: with no yoff, y drops by the gap between the anchor's
    // bottom and the screen bottom.
    if (yoff == null) y.element -= screenSizeY - anchorBottom
}

private fun alignPopupRightSideToTheEndOfTheScreen(
    contentViewRight: Int,
    screenSizeX: Int,
    x: Ref.IntRef,
    contentView: View
) {
    // x stays untouched unless the popup overflows, in which case its right edge is set on the
    // screen edge.
    if (contentViewRight > screenSizeX) x.element = screenSizeX - contentView.measuredWidth
}

private fun alignPopupBottomSideToTheEndOfTheScreen(
    contentViewBottom: Int,
    screenSizeY: Int,
    y: Ref.IntRef,
    contentView: View
) {
    // Only a bottom edge that overflows is pulled back to the screen bottom.
    if (contentViewBottom > screenSizeY) y.element = screenSizeY - contentView.measuredHeight
}
