/*
 * Inflates the hotspot property editor fragment and keeps typed references to its nine child views
 * under a CoordinatorLayout root. These include the name field, icon selector, done button,
 * progress overlay and drag anchor. bind finds every child by id, the content container included,
 * checking them in alphabetical order of field name. A complete tree yields the binding. Otherwise
 * bind throws a NullPointerException with the resource name of the first missing id. Both inflate
 * overloads end in bind, and the final fields tie one binding to one inflated tree.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.mvi.view.iconselector.HotspotIconSelectorView;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class HotspotPropertyEditorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedFrameLayout doneButton;

  @NonNull
  public final View dragAnchor;

  @NonNull
  public final FrameLayout dragAnchorWrapper;

  @NonNull
  public final TextInputEditText editNameView;

  /**
   * Unlike the floating panel fragment binding, this container is found by id rather than taken
   * from the root. The root here is a CoordinatorLayout, so the container can be a separate view.
   */
  @NonNull
  public final RoundedConstraintLayout floatingPanelContent;

  /**
   * Under the icon_selector id, bind accepts only a HotspotIconSelectorView or a subclass of it.
   * Another class with that id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final HotspotIconSelectorView iconSelector;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout rootContent;

  private HotspotPropertyEditorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View divider, @NonNull RoundedFrameLayout doneButton, @NonNull View dragAnchor,
      @NonNull FrameLayout dragAnchorWrapper, @NonNull TextInputEditText editNameView,
      @NonNull RoundedConstraintLayout floatingPanelContent,
      @NonNull HotspotIconSelectorView iconSelector, @NonNull FrameLayout progressBar,
      @NonNull FrameLayout rootContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.doneButton = doneButton;
    this.dragAnchor = dragAnchor;
    this.dragAnchorWrapper = dragAnchorWrapper;
    this.editNameView = editNameView;
    this.floatingPanelContent = floatingPanelContent;
    this.iconSelector = iconSelector;
    this.progressBar = progressBar;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotspotPropertyEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotPropertyEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the root. Passing true would
    // return the parent, and bind would then fail or search the wrong tree. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hotspot_property_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotPropertyEditorFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Nine lookups run in a fixed order, each setting id first. The first null breaks out with id
    // still on that entry. For example, if progress_bar and root_content are both missing, only
    // R.id.progress_bar is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done_button;
      RoundedFrameLayout doneButton = rootView.findViewById(id);
      if (doneButton == null) {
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

      id = R.id.edit_name_view;
      TextInputEditText editNameView = rootView.findViewById(id);
      if (editNameView == null) {
        break missingId;
      }

      // floatingPanelContent is the only field here whose static type is RoundedConstraintLayout,
      // so the view under this id must be that class or a subclass of it.
      id = R.id.floating_panel_content;
      RoundedConstraintLayout floatingPanelContent = rootView.findViewById(id);
      if (floatingPanelContent == null) {
        break missingId;
      }

      id = R.id.icon_selector;
      HotspotIconSelectorView iconSelector = rootView.findViewById(id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_content;
      FrameLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      // Every child was found by this point. The root must be a CoordinatorLayout, or the cast
      // throws ClassCastException after all the lookups have run.
      return new HotspotPropertyEditorFragmentBinding((CoordinatorLayout) rootView, divider,
          doneButton, dragAnchor, dragAnchorWrapper, editNameView, floatingPanelContent, iconSelector,
          progressBar, rootContent);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
