/*
 * Holds typed references to the create-collection activity layout. Its RelativeLayout root
 * contains a channels RecyclerView, a favorites switch, a channel avatar view, a name field with
 * its TextInputLayout, two plain delimiter views, a create button, a full-screen progress view and
 * a toolbar. inflate turns the layout resource into a view tree and passes it to bind, which
 * resolves those ten children by id and only then calls the private constructor. Callers keep the
 * binding and reach each view through its final public field or through getRoot.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.SwitchOptionView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class CreateCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final SwitchOptionView collectionAddToFavoritesSwitchView;

  /**
   * Obtained through findViewById like the other fields, whose result type is bounded by View, so
   * this object is a view inside the layout.
   */
  @NonNull
  public final ChannelAvatarViewHolder collectionAvatarView;

  @NonNull
  public final TextInputEditText collectionChannelNameEditText;

  @NonNull
  public final TextInputLayout collectionChannelNameView;

  /**
   * Declared as plain View, so any view with this id satisfies the lookup, and only View members
   * are available through the field.
   */
  @NonNull
  public final View createButtonBottomDelimiter;

  @NonNull
  public final View createButtonTopDelimiter;

  @NonNull
  public final MaterialButton createCollectionButton;

  @NonNull
  public final FullScreenProgressView createCollectionProgressView;

  @NonNull
  public final GartatroToolbarView createCollectionToolbar;

  private CreateCollectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelsRecyclerView,
      @NonNull SwitchOptionView collectionAddToFavoritesSwitchView,
      @NonNull ChannelAvatarViewHolder collectionAvatarView,
      @NonNull TextInputEditText collectionChannelNameEditText,
      @NonNull TextInputLayout collectionChannelNameView,
      @NonNull View createButtonBottomDelimiter, @NonNull View createButtonTopDelimiter,
      @NonNull MaterialButton createCollectionButton,
      @NonNull FullScreenProgressView createCollectionProgressView,
      @NonNull GartatroToolbarView createCollectionToolbar) {
    // Stored exactly as bind found them; the private constructor is the only way to get an
    // instance, so none of these fields is ever null.
    this.rootView = rootView;
    this.channelsRecyclerView = channelsRecyclerView;
    this.collectionAddToFavoritesSwitchView = collectionAddToFavoritesSwitchView;
    this.collectionAvatarView = collectionAvatarView;
    this.collectionChannelNameEditText = collectionChannelNameEditText;
    this.collectionChannelNameView = collectionChannelNameView;
    this.createButtonBottomDelimiter = createButtonBottomDelimiter;
    this.createButtonTopDelimiter = createButtonTopDelimiter;
    this.createCollectionButton = createCollectionButton;
    this.createCollectionProgressView = createCollectionProgressView;
    this.createCollectionToolbar = createCollectionToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the activity layout's RelativeLayout as the view bind receives;
    // parent, when given, supplies layout parameters and gets the view only through addView.
    View root = inflater.inflate(R.layout.create_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCollectionActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.channelsRecyclerView;
      // findViewById searches the whole subtree under rootView, so the lookups succeed however
      // deeply the layout nests these views.
      RecyclerView channelsRecyclerView = rootView.findViewById(id);
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionAddToFavoritesSwitchView;
      SwitchOptionView collectionAddToFavoritesSwitchView = rootView.findViewById(id);
      if (collectionAddToFavoritesSwitchView == null) {
        break missingId;
      }

      id = R.id.collectionAvatarView;
      ChannelAvatarViewHolder collectionAvatarView = rootView.findViewById(id);
      if (collectionAvatarView == null) {
        break missingId;
      }

      id = R.id.collectionChannelNameEditText;
      TextInputEditText collectionChannelNameEditText = rootView.findViewById(id);
      if (collectionChannelNameEditText == null) {
        break missingId;
      }

      id = R.id.collectionChannelNameView;
      TextInputLayout collectionChannelNameView = rootView.findViewById(id);
      if (collectionChannelNameView == null) {
        break missingId;
      }

      // The delimiters are checked bottom first, then top; when both are missing, the message
      // names createButtonBottomDelimiter only.
      id = R.id.createButtonBottomDelimiter;
      View createButtonBottomDelimiter = rootView.findViewById(id);
      if (createButtonBottomDelimiter == null) {
        break missingId;
      }

      id = R.id.createButtonTopDelimiter;
      View createButtonTopDelimiter = rootView.findViewById(id);
      if (createButtonTopDelimiter == null) {
        break missingId;
      }

      id = R.id.createCollectionButton;
      MaterialButton createCollectionButton = rootView.findViewById(id);
      if (createCollectionButton == null) {
        break missingId;
      }

      id = R.id.createCollectionProgressView;
      FullScreenProgressView createCollectionProgressView = rootView.findViewById(id);
      if (createCollectionProgressView == null) {
        break missingId;
      }

      id = R.id.createCollectionToolbar;
      GartatroToolbarView createCollectionToolbar = rootView.findViewById(id);
      if (createCollectionToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded when control gets here; the cast still requires the layout root to
      // be a RelativeLayout, or a ClassCastException is thrown instead of the missing-id
      // exception.
      return new CreateCollectionActivityBinding((RelativeLayout) rootView, channelsRecyclerView,
          collectionAddToFavoritesSwitchView, collectionAvatarView, collectionChannelNameEditText,
          collectionChannelNameView, createButtonBottomDelimiter, createButtonTopDelimiter,
          createCollectionButton, createCollectionProgressView, createCollectionToolbar);
    }
    // Example: if only createCollectionToolbar is absent, the nine earlier lookups succeed, id is
    // left at R.id.createCollectionToolbar, and the exception message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
