/*
 * Hosts a channel avatar inside rounded, layered frames whose dimensions follow the view's
 * measured height. On each measure, the height picks a bucket from the size table, and XML
 * attribute values override that bucket's values field by field. The result is applied to the
 * avatar host, the padding layer and this view only when it differs from the last applied spec.
 * Corner rounding comes from the delegated RoundedView. The show*Frame methods swap this view's
 * background, and the stroke-width padding leaves it visible as the outer ring.
 */
package com.gartatro.android.common_views.channel_avatar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.use
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ChannelAvatarViewHolderBinding
import com.gartatro.android.common.utils.dpToPx
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common.utils.pxToDp
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate
import com.gartatro.android.widgets.rounded_view.setCornerRadius
import kotlin.math.roundToInt

private const val NO_VALUE_GIVEN = Int.MIN_VALUE

class ChannelAvatarViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate(),
) : FixedAspectRatioRelativeLayout(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate {

    private val binding: ChannelAvatarViewHolderBinding =
        ChannelAvatarViewHolderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once at construction. A field whose attribute is absent is converted from the
     * Int.MIN_VALUE default, and resolveValue ignores it whenever the result is negative.
     */
    private val predefinedSpec: AvatarSizeSpec = context
        .obtainStyledAttributes(attrs, R.styleable.ChannelAvatarViewHolder)
        .use(::readPredefinedSizeSpec)

    init {
        // Runs after the binding and predefinedSpec initializers, because property initializers
        // and init blocks execute in declaration order.
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
    }

    private fun dimensionDpSize(
        attrsArray: TypedArray,
        attribute: Int,
    ) = pxToDp(context, attrsArray.getDimensionPixelSize(attribute, NO_VALUE_GIVEN).toFloat()).roundToInt()

    private fun readPredefinedSizeSpec(attrsArray: TypedArray) = AvatarSizeSpec(
        frameStrokeWidthDp = dimensionDpSize(attrsArray, R.styleable.ChannelAvatarViewHolder_frameStrokeWidth),
        frameCornerRadiusDp = dimensionDpSize(attrsArray, R.styleable.ChannelAvatarViewHolder_frameCornerRadius),
        framePaddingWidthDp = dimensionDpSize(attrsArray, R.styleable.ChannelAvatarViewHolder_framePaddingWidth),
        framePaddingCornerRadiusDp = dimensionDpSize(
            attrsArray,
            R.styleable.ChannelAvatarViewHolder_framePaddingCornerRadius,
        ),
        avatarBorderWidthDp = dimensionDpSize(attrsArray, R.styleable.ChannelAvatarViewHolder_avatarBorderWidth),
        avatarCornerRadiusDp = dimensionDpSize(attrsArray, R.styleable.ChannelAvatarViewHolder_avatarCornerRadius),
    )

    /**
     * Holds the last spec pushed to the views, and stays null until the first measure so that the
     * first spec is always applied.
     */
    private var appliedSizeSpec: AvatarSizeSpec? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Applied before super.onMeasure so the new paddings already count in this pass, while the
        // data-class equality check skips view updates that would change nothing.
        val sizeSpec = resolveSizeSpec(heightMeasureSpec)
        if (sizeSpec != appliedSizeSpec) {
            applySizeSpec(sizeSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun resolveSizeSpec(heightMeasureSpec: Int): AvatarSizeSpec {
        val heightPx = MeasureSpec.getSize(heightMeasureSpec)
        val heightDp = pxToDp(context, heightPx.toFloat()).roundToInt()
        // Picks the largest bucket not above the height: 45dp gives 40 and 10dp gives 0. Since the
        // 0 bucket matches every non-negative height, the last() fallback only covers negative
        // heights.
        val bucket = avatarSizesDescending.firstOrNull { heightDp >= it } ?: avatarSizesDescending.last()
        val spec = avatarSizeSpecs.getValue(bucket)

        // A value set through XML attributes (non-negative) overrides the size bucket's value.
        fun resolveValue(specValue: (AvatarSizeSpec) -> Int): Int =
            specValue(predefinedSpec).takeIf { it >= 0 } ?: specValue(spec)

        return AvatarSizeSpec(
            avatarCornerRadiusDp = resolveValue { it.avatarCornerRadiusDp },
            avatarBorderWidthDp = resolveValue { it.avatarBorderWidthDp },
            framePaddingWidthDp = resolveValue { it.framePaddingWidthDp },
            framePaddingCornerRadiusDp = resolveValue { it.framePaddingCornerRadiusDp },
            frameStrokeWidthDp = resolveValue { it.frameStrokeWidthDp },
            frameCornerRadiusDp = resolveValue { it.frameCornerRadiusDp },
        )
    }

    private fun applySizeSpec(sizeSpec: AvatarSizeSpec) {
        appliedSizeSpec = sizeSpec
        // This local extension shadows the member. A positive ring width becomes equal padding on
        // all sides plus a radius. Zero or a negative value clears the padding, the radius and the
        // background, which also removes any frame set by the show*Frame methods.
        fun View.applySizeSpec(boundary: Int, radius: Int) {
            if (boundary > 0) {
                dpToPx(context, boundary.toFloat()).roundToInt().also {
                    setPadding(it, it, it, it)
                }
                setCornerRadius(dpToPx(context, radius.toFloat()))
            } else {
                setPadding(0, 0, 0, 0)
                setCornerRadius(0f)
                setBackgroundResource(android.R.color.transparent)
            }
        }

        binding.avatarViewHost.apply {
            setCornerRadius(dpToPx(context, sizeSpec.avatarCornerRadiusDp.toFloat()))
            setBorderWidthPx(dpToPx(context, sizeSpec.avatarBorderWidthDp.toFloat()))
            setBorderColor(getColor(context, R.color.dark_700))
        }

        binding.avatarFramePadding.applySizeSpec(sizeSpec.framePaddingWidthDp, sizeSpec.framePaddingCornerRadiusDp)
        // With two Int arguments this call resolves to the local extension on this view, so the
        // stroke width becomes the holder's own padding.
        applySizeSpec(sizeSpec.frameStrokeWidthDp, sizeSpec.frameCornerRadiusDp)
    }

    /**
     * Places the given avatar view inside the avatar host of this holder.
     */
    fun inflateWith(channelAvatarView: View) {
        binding.avatarViewHost.setAvatarView(channelAvatarView)
    }

    /**
     * Returns the avatar host, not this holder.
     */
    fun getParentView(): ViewGroup {
        return binding.avatarViewHost
    }

    fun showHasNewPostsFrame() {
        setBackgroundResource(R.drawable.gradient_45_blue)
    }

    fun showHasNewMomentsFrame() {
        setBackgroundResource(R.drawable.gradient_45_orange)
    }

    fun showNoFrame() {
        setBackgroundResource(android.R.color.transparent)
    }

    fun showNothingNewFrame() {
        setBackgroundResource(R.color.dark_600)
    }
}
