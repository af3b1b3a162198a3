/*
 * Binds channel_collection_avatar_view, which is inflated straight into a parent and contains four
 * nested layouts: duplet, no, single and triplet avatar variants. bind finds each container by id
 * and passes it to that layout's own bind, so the result is a tree of bindings. Lookups run in the
 * order duplet, no, single, triplet. Either the first absent container or an exception from a
 * nested bind aborts the whole binding.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class ChannelCollectionAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is a nested binding whose own fields hold the bottom, middle and top avatar holders of
   * the duplet layout.
   */
  @NonNull
  public final ChannelCollectionDupletAvatarViewBinding dupletAvatarView;

  @NonNull
  public final ChannelCollectionNoAvatarViewBinding noAvatarView;

  @NonNull
  public final ChannelCollectionSingleAvatarViewBinding singleAvatarView;

  @NonNull
  public final ChannelCollectionTripletAvatarViewBinding tripletAvatarView;

  private ChannelCollectionAvatarViewBinding(@NonNull View rootView,
      @NonNull ChannelCollectionDupletAvatarViewBinding dupletAvatarView,
      @NonNull ChannelCollectionNoAvatarViewBinding noAvatarView,
      @NonNull ChannelCollectionSingleAvatarViewBinding singleAvatarView,
      @NonNull ChannelCollectionTripletAvatarViewBinding tripletAvatarView) {
    this.rootView = rootView;
    this.dupletAvatarView = dupletAvatarView;
    this.noAvatarView = noAvatarView;
    this.singleAvatarView = singleAvatarView;
    this.tripletAvatarView = tripletAvatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCollectionAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind then searches from parent, so
    // getRoot returns the parent rather than a view from this layout.
    inflater.inflate(R.layout.channel_collection_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChannelCollectionAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dupletAvatarView;
      View dupletAvatarView = rootView.findViewById(id);
      if (dupletAvatarView == null) {
        break missingId;
      }
      // The duplet bind throws its own NullPointerException if one of its three holders is absent.
      // That message names the inner id, not dupletAvatarView, and comes from outside this
      // method's error path.
      ChannelCollectionDupletAvatarViewBinding binding_dupletAvatarView = ChannelCollectionDupletAvatarViewBinding.bind(dupletAvatarView);

      id = R.id.noAvatarView;
      View noAvatarView = rootView.findViewById(id);
      if (noAvatarView == null) {
        break missingId;
      }
      // There is no catch here, so any exception from this nested bind propagates out of this bind
      // unchanged.
      ChannelCollectionNoAvatarViewBinding binding_noAvatarView = ChannelCollectionNoAvatarViewBinding.bind(noAvatarView);

      id = R.id.singleAvatarView;
      View singleAvatarView = rootView.findViewById(id);
      if (singleAvatarView == null) {
        break missingId;
      }
      // The container is found before its nested bind runs, so an absent singleAvatarView is
      // reported here before its contents are checked.
      ChannelCollectionSingleAvatarViewBinding binding_singleAvatarView = ChannelCollectionSingleAvatarViewBinding.bind(singleAvatarView);

      id = R.id.tripletAvatarView;
      View tripletAvatarView = rootView.findViewById(id);
      if (tripletAvatarView == null) {
        break missingId;
      }
      // This is the last container searched; if it is absent, the earlier nested bindings already
      // built are discarded when the exception is thrown.
      ChannelCollectionTripletAvatarViewBinding binding_tripletAvatarView = ChannelCollectionTripletAvatarViewBinding.bind(tripletAvatarView);

      return new ChannelCollectionAvatarViewBinding(rootView, binding_dupletAvatarView,
          binding_noAvatarView, binding_singleAvatarView, binding_tripletAvatarView);
    }
    // Only failed container lookups reach this path. Exceptions raised inside the nested binders
    // bypass it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
