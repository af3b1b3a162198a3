/*
 * Binds the views of the origin post layout into typed fields. Unlike the other bindings, inflate
 * always adds the layout's views directly into the given parent and binds the parent itself.
 * getRoot therefore returns that parent, typed only as View. bind finds each required view by id
 * in a fixed order and throws naming the first one missing, so a returned binding has every field
 * set.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.expandabletextview.ExpandableTextView;

import java.util.Objects;

/**
 * Instances come only from bind, through the private constructor. rootView is whatever view was
 * passed to bind; after inflate, that is the caller's parent rather than a view from the layout.
 */
public final class OriginPostLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because bind stores the passed-in root
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView groupBadge;

  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RecyclerView mediaCarousel;

  @NonNull
  public final MaterialTextView originGroupName;

  @NonNull
  public final MaterialTextView originOwnerName;

  @NonNull
  public final MaterialTextView originOwnerName1;

  @NonNull
  public final FrameLayout originOwnerNameLayout;

  @NonNull
  public final ExpandableTextView originPostCaption;

  @NonNull
  public final MaterialTextView originPostLocation;

  @NonNull
  public final MaterialTextView originPostTimestamp;

  @NonNull
  public final AppCompatImageView sharedBadge;

  @NonNull
  public final View startDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayout userView;

  /**
   * Parameter order must match the argument order in bind. Several parameters share
   * MaterialTextView or AppCompatImageView, so a swap would compile and silently mix up fields.
   */
  private OriginPostLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView groupBadge,
      @NonNull RelativeLayout groupView, @NonNull ImageView locationIcon,
      @NonNull RecyclerView mediaCarousel, @NonNull MaterialTextView originGroupName,
      @NonNull MaterialTextView originOwnerName, @NonNull MaterialTextView originOwnerName1,
      @NonNull FrameLayout originOwnerNameLayout, @NonNull ExpandableTextView originPostCaption,
      @NonNull MaterialTextView originPostLocation, @NonNull MaterialTextView originPostTimestamp,
      @NonNull AppCompatImageView sharedBadge, @NonNull View startDivider,
      @NonNull Guideline startGuideline, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
    this.groupView = groupView;
    this.locationIcon = locationIcon;
    this.mediaCarousel = mediaCarousel;
    this.originGroupName = originGroupName;
    this.originOwnerName = originOwnerName;
    this.originOwnerName1 = originOwnerName1;
    this.originOwnerNameLayout = originOwnerNameLayout;
    this.originPostCaption = originPostCaption;
    this.originPostLocation = originPostLocation;
    this.originPostTimestamp = originPostTimestamp;
    this.sharedBadge = sharedBadge;
    this.startDivider = startDivider;
    this.startGuideline = startGuideline;
    this.userView = userView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory here: there is no overload without it and no attach flag, because the
   * layout is always attached.
   */
  @NonNull
  public static OriginPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent and returns parent, so its
    // return value is not needed here.
    inflater.inflate(R.layout.origin_post_layout, parent);
    // Binds from parent, so ids are searched across all of parent's children, including any that
    // were there before this call. A pre-existing child that has one of these ids could be found
    // instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Requires only that rootView's subtree contain every id below. The first one missing, in lookup
   * order, is named in the exception.
   */
  @NonNull
  public static OriginPostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupBadge;
      AppCompatImageView groupBadge = rootView.findViewById(id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.groupView;
      RelativeLayout groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.mediaCarousel;
      RecyclerView mediaCarousel = rootView.findViewById(id);
      if (mediaCarousel == null) {
        break missingId;
      }

      id = R.id.originGroupName;
      MaterialTextView originGroupName = rootView.findViewById(id);
      if (originGroupName == null) {
        break missingId;
      }

      id = R.id.originOwnerName;
      MaterialTextView originOwnerName = rootView.findViewById(id);
      if (originOwnerName == null) {
        break missingId;
      }

      id = R.id.originOwnerName;
      MaterialTextView originOwnerName1 = rootView.findViewById(id);
      if (originOwnerName1 == null) {
        break missingId;
      }

      id = R.id.originOwnerNameLayout;
      FrameLayout originOwnerNameLayout = rootView.findViewById(id);
      if (originOwnerNameLayout == null) {
        break missingId;
      }

      id = R.id.originPostCaption;
      ExpandableTextView originPostCaption = rootView.findViewById(id);
      if (originPostCaption == null) {
        break missingId;
      }

      id = R.id.originPostLocation;
      MaterialTextView originPostLocation = rootView.findViewById(id);
      if (originPostLocation == null) {
        break missingId;
      }

      id = R.id.originPostTimestamp;
      MaterialTextView originPostTimestamp = rootView.findViewById(id);
      if (originPostTimestamp == null) {
        break missingId;
      }

      id = R.id.sharedBadge;
      AppCompatImageView sharedBadge = rootView.findViewById(id);
      if (sharedBadge == null) {
        break missingId;
      }

      id = R.id.startDivider;
      View startDivider = rootView.findViewById(id);
      if (startDivider == null) {
        break missingId;
      }

      // A Guideline takes no space on screen, yet it is still required here: if its id is absent,
      // binding fails just as for any other view.
      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      return new OriginPostLayoutBinding(rootView, groupBadge, groupView, locationIcon,
          mediaCarousel, originGroupName, originOwnerName, originOwnerName1, originOwnerNameLayout,
          originPostCaption, originPostLocation, originPostTimestamp, sharedBadge, startDivider,
          startGuideline, userView);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
