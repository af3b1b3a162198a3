/*
 * Hosts the story player's layout inside a ConstraintLayout and exposes its child views. The
 * preview, image and video surfaces fulfil StoryPlayerView. The progress bar, skip, reverse and
 * overlay views are offered to other callers. Every getter reads through the single binding, so
 * repeated calls return the same view instances.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.storyplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerView
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.StoryPlayerBaseViewBinding
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar.StoriesProgressView

class StoryPlayerBaseView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), StoryPlayerView {

  /**
   * The binding inflates its layout with this view as the parent, so the inflated children sit
   * directly inside this ConstraintLayout.
   */
  private val binding = StoryPlayerBaseViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    // This runs after the ConstraintLayout constructor has read attrs, so this colour replaces any
    // background given in XML.
    setBackgroundColor(ContextCompat.getColor(context, R.color.dark_1000))
  }

  override val previousPreviewImageSurface: AppCompatImageView
    get() = binding.previousPreviewImageView

  override val nextPreviewImageSurface: AppCompatImageView
    get() = binding.nextPreviewImageView

  override val imageSurface: AppCompatImageView
    get() = binding.imageView

  override val videoSurface: TextureView
    get() = binding.playerView

  /**
   * Not part of StoryPlayerView; UI code that drives progress and taps reaches these views through
   * this view.
   */
  val storyProgressView: StoriesProgressView
    get() = binding.storyProgressView

  val skip: View
    get() = binding.skip

  val reverse: View
    get() = binding.reverse

  val momentInfoOverlay: View
    get() = binding.momentInfoOverlay
}
