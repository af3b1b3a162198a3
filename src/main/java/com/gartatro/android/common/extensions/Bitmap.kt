/*
 * Crops a bitmap to a circle and paints concentric ring borders over its edge. A filled circle is
 * drawn first, then the source is drawn with SRC_IN so only pixels inside the circle remain. Each
 * border is stroked inside the current radius, which then shrinks by that border's size so the
 * next ring sits inside it.
 */
package com.gartatro.android.common.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlin.math.min

fun Bitmap.createCircleBitmapWithBorder(vararg borders: Border): Bitmap {
	// Integer halves, so a 101x80 bitmap gives radius 40.
	var radius = min(this.width / 2, this.height / 2).toFloat()
	
	val circleBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
	val paint = Paint()
	val canvas = Canvas(circleBitmap)
	canvas.drawARGB(0, 0, 0, 0)
	paint.isAntiAlias = true
	paint.style = Paint.Style.FILL
	canvas.drawCircle(this.width / 2f, this.height / 2f, radius, paint)
	paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
	canvas.drawBitmap(this, 0f, 0f, paint)
	
	borders.forEach {
		drawCircleBorder(this, it, canvas, radius)
		radius -= it.size
	}
	
	return circleBitmap
}

private fun drawCircleBorder(bitmap: Bitmap, border: Border, canvas: Canvas, borderRadius: Float) {
	val paint = Paint()
	paint.isAntiAlias = false
	paint.style = Paint.Style.STROKE
	paint.color = border.color
	paint.strokeWidth = border.size
	
	val x: Float = bitmap.width / 2f
	val y: Float = bitmap.height / 2f
	// The stroke is centered on the path, so shift inwards by half its width
	val radius: Float = borderRadius - border.size / 2
	
	canvas.drawCircle(x, y, radius, paint)
}
