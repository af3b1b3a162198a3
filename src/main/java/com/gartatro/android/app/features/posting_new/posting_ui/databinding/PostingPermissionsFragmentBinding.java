/*
 * Holds typed references to the views of the posting_permissions_fragment layout, so callers reach
 * them without doing their own lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind. A caller can also pass a view that is already inflated
 * straight to bind. bind resolves nine views by ID in a fixed order and builds the instance only
 * when all of them are found; otherwise it throws and names the first missing ID. Every field is
 * final and set once in the private constructor, so a new view tree needs a new binding.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class PostingPermissionsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind casts the
   * one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView postingPermissionsCloseButton;

  @NonNull
  public final MaterialButton postingPermissionsGrantPermissionsButton;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group postingPermissionsGrantPermissionsGroup;

  @NonNull
  public final MaterialTextView postingPermissionsGrantPermissionsInSettingsTextview;

  @NonNull
  public final MaterialTextView postingPermissionsGrantPermissionsTextview;

  @NonNull
  public final ConstraintLayout postingPermissionsInstructionsContainer;

  @NonNull
  public final MaterialButton postingPermissionsOpenSettingsButton;

  @NonNull
  public final Group postingPermissionsOpenSettingsGroup;

  @NonNull
  public final AppCompatImageView postingPermissionsPicImage;

  /**
   * Same instance as rootView. It is filled by the cast in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor does no checks of its own.
   */
  private PostingPermissionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView postingPermissionsCloseButton,
      @NonNull MaterialButton postingPermissionsGrantPermissionsButton,
      @NonNull Group postingPermissionsGrantPermissionsGroup,
      @NonNull MaterialTextView postingPermissionsGrantPermissionsInSettingsTextview,
      @NonNull MaterialTextView postingPermissionsGrantPermissionsTextview,
      @NonNull ConstraintLayout postingPermissionsInstructionsContainer,
      @NonNull MaterialButton postingPermissionsOpenSettingsButton,
      @NonNull Group postingPermissionsOpenSettingsGroup,
      @NonNull AppCompatImageView postingPermissionsPicImage, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.postingPermissionsCloseButton = postingPermissionsCloseButton;
    this.postingPermissionsGrantPermissionsButton = postingPermissionsGrantPermissionsButton;
    this.postingPermissionsGrantPermissionsGroup = postingPermissionsGrantPermissionsGroup;
    this.postingPermissionsGrantPermissionsInSettingsTextview = postingPermissionsGrantPermissionsInSettingsTextview;
    this.postingPermissionsGrantPermissionsTextview = postingPermissionsGrantPermissionsTextview;
    this.postingPermissionsInstructionsContainer = postingPermissionsInstructionsContainer;
    this.postingPermissionsOpenSettingsButton = postingPermissionsOpenSettingsButton;
    this.postingPermissionsOpenSettingsGroup = postingPermissionsOpenSettingsGroup;
    this.postingPermissionsPicImage = postingPermissionsPicImage;
    this.root = root;
  }

  /**
   * Gives back the view the binding was made from, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied; use
    // the three-argument form when the view will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingPermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. Passing
    // parent still lets the inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.posting_permissions_fragment, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingPermissionsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Any failed check jumps past this block to the error path, with id still holding the ID being
    // searched for. Example: if the close button is found but the grant-permissions button is not,
    // the second check breaks out and the message names
    // posting_permissions_grant_permissions_button.
    missingId: {
      id = R.id.posting_permissions_close_button;
      AppCompatImageView postingPermissionsCloseButton = rootView.findViewById(id);
      if (postingPermissionsCloseButton == null) {
        break missingId;
      }

      id = R.id.posting_permissions_grant_permissions_button;
      MaterialButton postingPermissionsGrantPermissionsButton = rootView.findViewById(id);
      if (postingPermissionsGrantPermissionsButton == null) {
        break missingId;
      }

      id = R.id.posting_permissions_grant_permissions_group;
      Group postingPermissionsGrantPermissionsGroup = rootView.findViewById(id);
      if (postingPermissionsGrantPermissionsGroup == null) {
        break missingId;
      }

      id = R.id.posting_permissions_grant_permissions_in_settings_textview;
      MaterialTextView postingPermissionsGrantPermissionsInSettingsTextview = rootView.findViewById(id);
      if (postingPermissionsGrantPermissionsInSettingsTextview == null) {
        break missingId;
      }

      id = R.id.posting_permissions_grant_permissions_textview;
      MaterialTextView postingPermissionsGrantPermissionsTextview = rootView.findViewById(id);
      if (postingPermissionsGrantPermissionsTextview == null) {
        break missingId;
      }

      id = R.id.posting_permissions_instructions_container;
      ConstraintLayout postingPermissionsInstructionsContainer = rootView.findViewById(id);
      if (postingPermissionsInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.posting_permissions_open_settings_button;
      MaterialButton postingPermissionsOpenSettingsButton = rootView.findViewById(id);
      if (postingPermissionsOpenSettingsButton == null) {
        break missingId;
      }

      id = R.id.posting_permissions_open_settings_group;
      Group postingPermissionsOpenSettingsGroup = rootView.findViewById(id);
      if (postingPermissionsOpenSettingsGroup == null) {
        break missingId;
      }

      id = R.id.posting_permissions_pic_image;
      AppCompatImageView postingPermissionsPicImage = rootView.findViewById(id);
      if (postingPermissionsPicImage == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine child checks have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PostingPermissionsFragmentBinding((ConstraintLayout) rootView,
          postingPermissionsCloseButton, postingPermissionsGrantPermissionsButton,
          postingPermissionsGrantPermissionsGroup,
          postingPermissionsGrantPermissionsInSettingsTextview,
          postingPermissionsGrantPermissionsTextview, postingPermissionsInstructionsContainer,
          postingPermissionsOpenSettingsButton, postingPermissionsOpenSettingsGroup,
          postingPermissionsPicImage, root);
    }
    // Only a break reaches this line, so id is always a layout ID that was absent. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
