/*
 * Builds the player's renderer list: a custom MediaCodec video renderer, then audio, text,
 * metadata and camera-motion renderers, in that order. Video and audio extension renderers are
 * loaded by reflection only when the extension mode is not OFF and their classes are on the
 * classpath. In PREFER mode the extensions are placed ahead of the MediaCodec renderer of the same
 * type; otherwise they go after it. The video renderer reports through a listener built around the
 * publisher given by setSimpleExoPlayerVideoRendererPublisher. That setter must be called before
 * createRenderers.
 */
package com.gartatro.video_player.impl.wrappers.builders

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
import com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
import com.google.android.exoplayer2.DefaultRenderersFactory.ExtensionRendererMode
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioProcessor
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.text.TextRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.CameraMotionRenderer
import com.gartatro.video_player.impl.helpers.ConcatenatingSourceStopVideoMediaCodecVideoRenderer
import com.gartatro.video_player.impl.helpers.CustomVideoRendererEventListenerImpl
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererPublisher

import timber.log.Timber

/**
 * Renderers factory that uses [ConcatenatingSourceStopVideoMediaCodecVideoRenderer] for video and adds the optional
 * extension renderers when they are on the classpath.
 */
open class ConcatenatingSourceStopVideoRenderersFactory(private val context: Context,
                                                        @ExtensionRendererMode private val extensionRendererMode: Int,
                                                        private val allowedVideoJoiningTimeMs: Long,
                                                        private val mediaCodecSelector: MediaCodecSelector)
    : RenderersFactory {

    /**
     * lateinit with no default. It must be set through the setter before createRenderers runs, or
     * buildVideoRenderers fails with UninitializedPropertyAccessException.
     */
    private lateinit var simpleExoPlayerVideoRendererPublisher: SimpleExoPlayerVideoRendererPublisher
    /**
     * Always false, so neither MediaCodec renderer is told to fall back to another decoder.
     */
    private val enableDecoderFallback: Boolean = false

    /**
     * Secondary constructors fill in the missing arguments with OFF extension mode, the library's
     * default joining time and the default codec selector.
     */
    constructor(context: Context) : this(context, EXTENSION_RENDERER_MODE_OFF,
            DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, MediaCodecSelector.DEFAULT)

    constructor(context: Context,
                @ExtensionRendererMode extensionRendererMode: Int) : this(context, extensionRendererMode,
            DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, MediaCodecSelector.DEFAULT)

    constructor(context: Context,
                @ExtensionRendererMode extensionRendererMode: Int,
                allowedVideoJoiningTimeMs: Long) : this(context, extensionRendererMode, allowedVideoJoiningTimeMs, MediaCodecSelector.DEFAULT)


    /**
     * Returns this so the call can be chained into the player builder, as
     * StoryViewSimpleExoplayerWrapperBuilder does.
     */
    fun setSimpleExoPlayerVideoRendererPublisher(simpleExoPlayerVideoRendererPublisher: SimpleExoPlayerVideoRendererPublisher): ConcatenatingSourceStopVideoRenderersFactory {
        this.simpleExoPlayerVideoRendererPublisher = simpleExoPlayerVideoRendererPublisher
        return this
    }

    /**
     * The array order matters, because ExoPlayer gives earlier renderers priority when more than
     * one can handle a track. Each build step appends to, or inserts into, the same list.
     */
    override fun createRenderers(
            eventHandler: Handler,
            videoRendererEventListener: VideoRendererEventListener,
            audioRendererEventListener: AudioRendererEventListener,
            textRendererOutput: TextOutput,
            metadataRendererOutput: MetadataOutput
    ): Array<Renderer> {
        val renderersList = ArrayList<Renderer>()
        context ?: return arrayOf()
        this.buildVideoRenderers(this.context, this.extensionRendererMode, this.mediaCodecSelector, this.enableDecoderFallback, eventHandler, videoRendererEventListener, this.allowedVideoJoiningTimeMs.toLong(), renderersList)
        this.buildAudioRenderers(this.context, this.extensionRendererMode, this.mediaCodecSelector, this.enableDecoderFallback, this.buildAudioProcessors(), eventHandler, audioRendererEventListener, renderersList)
        this.buildTextRenderers(textRendererOutput, eventHandler.looper, renderersList)
        this.buildMetadataRenderers(metadataRendererOutput, eventHandler.looper, renderersList)
        this.buildCameraMotionRenderers(renderersList)


        return renderersList.toTypedArray()
    }

    /**
     * The custom renderer gets two listeners: the custom one that carries the publisher, and the
     * player's own eventListener.
     */
    private fun buildVideoRenderers(context: Context, extensionRendererMode: Int, mediaCodecSelector: MediaCodecSelector, enableDecoderFallback: Boolean, eventHandler: Handler, eventListener: VideoRendererEventListener, allowedVideoJoiningTimeMs: Long, out: ArrayList<Renderer>) {
        val customVideoRendererEventListener =CustomVideoRendererEventListenerImpl(
                        simpleExoPlayerVideoRendererPublisher = simpleExoPlayerVideoRendererPublisher
                )
        out.add(ConcatenatingSourceStopVideoMediaCodecVideoRenderer(customVideoRendererEventListener,context, mediaCodecSelector, allowedVideoJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY))
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return
        } else {
            // Example: with only the MediaCodec renderer in the list, size is 1. PREFER gives
            // index 0, so VP9 goes to 0, AV1 to 1, and the MediaCodec renderer ends at 2. With ON
            // mode the index stays 1, so the extensions follow it.
            var extensionRendererIndex = out.size
            if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
                extensionRendererIndex--
            }

            try {
                // The class is looked up by name so the extension stays optional.
                // ClassNotFoundException means the extension is absent and is ignored. Any other
                // failure, such as a missing constructor or one that throws, is rethrown as
                // RuntimeException.
                val clazz = Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer")
                val constructor = clazz.getConstructor(Long::class.java, Handler::class.java, VideoRendererEventListener::class.java, Int::class.java)
                val renderer = constructor.newInstance(allowedVideoJoiningTimeMs.toLong(), eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY)
                // Incrementing the index keeps the next extension after this one, so VP9 stays
                // ahead of AV1.
                out.add(extensionRendererIndex++, renderer as Renderer) //LibvpxVideoRenderer
                Timber.d("Loaded LibvpxVideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Extension not on the classpath
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating VP9 extension", e)
            }

            try {
                val clazz = Class.forName("com.google.android.exoplayer2.ext.av1.Libgav1VideoRenderer")
                val constructor = clazz.getConstructor(Long::class.java, Handler::class.java, VideoRendererEventListener::class.java, Int::class.java)
                val renderer = constructor.newInstance(allowedVideoJoiningTimeMs, eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY)
                // The last video extension, so the index is not advanced.
                out.add(extensionRendererIndex, renderer as Renderer) //Libgav1VideoRenderer
                Timber.d("Loaded Libgav1VideoRenderer.")
            } catch (e: ClassNotFoundException) {
                // Extension not on the classpath
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating AV1 extension", e)
            }

        }
    }

    /**
     * context and mediaCodecSelector are asserted non-null, so null values throw
     * NullPointerException. The sink is built from the device's audio capabilities and the given
     * processors.
     */
    protected fun buildAudioRenderers(context: Context?, extensionRendererMode: Int, mediaCodecSelector: MediaCodecSelector?, enableDecoderFallback: Boolean, audioProcessors: Array<AudioProcessor>, eventHandler: Handler?, eventListener: AudioRendererEventListener?, out: ArrayList<Renderer>) {
        val audioCapabilities = AudioCapabilities.getCapabilities(context!!)
        val audioSink = DefaultAudioSink(audioCapabilities, audioProcessors)
        out.add(MediaCodecAudioRenderer(context, mediaCodecSelector!!, enableDecoderFallback, eventHandler, eventListener, audioSink))
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return
        } else {
            // The index counts the video renderers already in the list. Example: one video
            // renderer plus the MediaCodec audio renderer gives size 2. PREFER makes it 1, which
            // puts Opus, FLAC and FFmpeg at 1, 2 and 3 and pushes the MediaCodec audio renderer to
            // 4.
            var extensionRendererIndex = out.size
            if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
                extensionRendererIndex--
            }

            try {
                val clazz = Class.forName("com.google.android.exoplayer2.ext.opus.LibopusAudioRenderer")
                val constructor = clazz.getConstructor(Handler::class.java, AudioRendererEventListener::class.java, Array<AudioProcessor>::class.java)
                val renderer = constructor.newInstance(eventHandler, eventListener, audioProcessors)
                // Each audio extension gets the same processors array as the default sink.
                out.add(extensionRendererIndex++, renderer as Renderer) //LibopusAudioRenderer
                Timber.d("Loaded LibopusAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Extension not on the classpath
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating Opus extension", e)
            }

            try {
                val clazz = Class.forName("com.google.android.exoplayer2.ext.flac.LibflacAudioRenderer")
                val constructor = clazz.getConstructor(Handler::class.java, AudioRendererEventListener::class.java, Array<AudioProcessor>::class.java)
                val renderer = constructor.newInstance(eventHandler, eventListener, audioProcessors)
                out.add(extensionRendererIndex++, renderer as Renderer) //LibflacAudioRenderer
                Timber.d("Loaded LibflacAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Extension not on the classpath
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating FLAC extension", e)
            }

            try {
                val clazz = Class.forName("com.google.android.exoplayer2.ext.ffmpeg.FfmpegAudioRenderer")
                val constructor = clazz.getConstructor(Handler::class.java, AudioRendererEventListener::class.java, Array<AudioProcessor>::class.java)
                val renderer = constructor.newInstance(eventHandler, eventListener, audioProcessors)
                // FFmpeg is the last audio extension, so it is inserted without advancing the
                // index.
                out.add(extensionRendererIndex, renderer as Renderer) //FfmpegAudioRenderer
                Timber.d("Loaded FfmpegAudioRenderer.")
            } catch (e: ClassNotFoundException) {
                // Extension not on the classpath
            } catch (e: Exception) {
                throw RuntimeException("Error instantiating FFmpeg extension", e)
            }

        }
    }

    private fun buildTextRenderers(output: TextOutput, outputLooper: Looper, out: ArrayList<Renderer>) {
        out.add(TextRenderer(output, outputLooper))
    }

    private fun buildMetadataRenderers(output: MetadataOutput, outputLooper: Looper, out: ArrayList<Renderer>) {
        out.add(MetadataRenderer(output, outputLooper))
    }

    private fun buildCameraMotionRenderers(out: ArrayList<Renderer>) {
        out.add(CameraMotionRenderer())
    }

    /**
     * Empty, so the audio sink and any audio extension run with no extra audio processors.
     */
    private fun buildAudioProcessors(): Array<AudioProcessor> {
        return arrayOf()
    }
}
