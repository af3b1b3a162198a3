package com.gartatro.android.domain.media_composer.filter

import android.opengl.GLES20

/**
 * Nine-tap gaussian blur; the offsets are in texture units (0.01 is a hundredth of the frame) and
 * [blurSize] scales the distance between the taps.
 */
class GlGaussianBlurFilter(
    private val texelWidthOffset: Float,
    private val texelHeightOffset: Float,
    private val blurSize: Float
) : GlFilter(VERTEX_SHADER, FRAGMENT_SHADER) {

    override fun onDraw() {
        GLES20.glUniform1f(uniformLocation("texelWidthOffset"), texelWidthOffset)
        GLES20.glUniform1f(uniformLocation("texelHeightOffset"), texelHeightOffset)
        GLES20.glUniform1f(uniformLocation("blurSize"), blurSize)
    }

    private companion object {
        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            uniform highp float texelWidthOffset;
            uniform highp float texelHeightOffset;
            uniform highp float blurSize;
            varying highp vec2 blurCoordinates[9];
            void main() {
                gl_Position = aPosition;
                highp vec2 step = vec2(texelWidthOffset, texelHeightOffset) * blurSize;
                for (int i = 0; i < 9; i++) {
                    blurCoordinates[i] = aTextureCoord.xy + step * float(i - 4);
                }
            }
        """

        const val FRAGMENT_SHADER = """
            precision mediump float;
            uniform lowp sampler2D sTexture;
            varying highp vec2 blurCoordinates[9];
            void main() {
                lowp vec4 sum = vec4(0.0);
                sum += texture2D(sTexture, blurCoordinates[0]) * 0.05;
                sum += texture2D(sTexture, blurCoordinates[1]) * 0.09;
                sum += texture2D(sTexture, blurCoordinates[2]) * 0.12;
                sum += texture2D(sTexture, blurCoordinates[3]) * 0.15;
                sum += texture2D(sTexture, blurCoordinates[4]) * 0.18;
                sum += texture2D(sTexture, blurCoordinates[5]) * 0.15;
                sum += texture2D(sTexture, blurCoordinates[6]) * 0.12;
                sum += texture2D(sTexture, blurCoordinates[7]) * 0.09;
                sum += texture2D(sTexture, blurCoordinates[8]) * 0.05;
                gl_FragColor = sum;
            }
        """
    }
}
