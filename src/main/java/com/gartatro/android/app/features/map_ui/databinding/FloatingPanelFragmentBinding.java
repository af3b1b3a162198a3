/*
 * Inflates the floating panel fragment layout and keeps typed references to its content list, drag
 * anchor, drag anchor wrapper and content container. bind finds the first three by id in a fixed
 * order. The content container is not looked up. It is the root view itself, cast to
 * RoundedConstraintLayout, so rootView and floatingPanelContent refer to the same object. A
 * missing id stops construction with a NullPointerException that names that id.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class FloatingPanelFragmentBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View dragAnchor;

  @NonNull
  public final FrameLayout dragAnchorWrapper;

  @NonNull
  public final RoundedConstraintLayout floatingPanelContent;

  private FloatingPanelFragmentBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull View dragAnchor,
      @NonNull FrameLayout dragAnchorWrapper,
      @NonNull RoundedConstraintLayout floatingPanelContent) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.dragAnchor = dragAnchor;
    this.dragAnchorWrapper = dragAnchorWrapper;
    this.floatingPanelContent = floatingPanelContent;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here, since attaching is done separately below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.floating_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order: content list, drag anchor, then wrapper. Only the first
    // absent view is reported. dragAnchor is typed as a plain View, so any view class with that id
    // is accepted.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.drag_anchor;
      View dragAnchor = rootView.findViewById(id);
      if (dragAnchor == null) {
        break missingId;
      }

      id = R.id.drag_anchor_wrapper;
      FrameLayout dragAnchorWrapper = rootView.findViewById(id);
      if (dragAnchorWrapper == null) {
        break missingId;
      }

      // No lookup and no id change happen here. A root that is not a RoundedConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      RoundedConstraintLayout floatingPanelContent = (RoundedConstraintLayout) rootView;

      return new FloatingPanelFragmentBinding((RoundedConstraintLayout) rootView, contentList,
          dragAnchor, dragAnchorWrapper, floatingPanelContent);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
