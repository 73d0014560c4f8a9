/*
 * Binds a layout with title and content texts, cancel and delete buttons, and a small native-ad
 * container that holds two nested sections, each wrapped by its own binding type. inflate loads
 * the layout unattached, optionally adds it to the parent, then calls bind. bind finds each child
 * in a fixed order and hands each nested section's view to that type's own bind. A missing child
 * at either level ends in an exception instead of a binding.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

public final class LayoutDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final RelativeLayout containerNativeAdSmall;

  /**
   * Built by ViewAdUnifiedSmallBinding.bind on the included view, so its own children are already
   * resolved once this binding exists.
   */
  @NonNull
  public final ViewAdUnifiedSmallBinding layoutNativeAdsSmall;

  /**
   * Built by LayoutShimmerframeSmallBinding.bind on the included view, which casts that view
   * itself to ShimmerFrameLayout.
   */
  @NonNull
  public final LayoutShimmerframeSmallBinding layoutShimmerSmall;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private LayoutDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonDelete, @NonNull RelativeLayout containerNativeAdSmall,
      @NonNull ViewAdUnifiedSmallBinding layoutNativeAdsSmall,
      @NonNull LayoutShimmerframeSmallBinding layoutShimmerSmall, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.containerNativeAdSmall = containerNativeAdSmall;
    this.layoutNativeAdsSmall = layoutNativeAdsSmall;
    this.layoutShimmerSmall = layoutShimmerSmall;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, if both buttons are found but container_native_ad_small is not, the message
    // names that container.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.container_native_ad_small;
      RelativeLayout containerNativeAdSmall = rootView.findViewById(id);
      if (containerNativeAdSmall == null) {
        break missingId;
      }

      id = R.id.layout_native_ads_small;
      View layoutNativeAdsSmall = rootView.findViewById(id);
      if (layoutNativeAdsSmall == null) {
        break missingId;
      }
      // The nested bind runs before textContent and textTitle are searched. If a child inside the
      // ad view is missing, that nested bind throws with the child's own id, even when later
      // top-level views are also absent.
      ViewAdUnifiedSmallBinding binding_layoutNativeAdsSmall = ViewAdUnifiedSmallBinding.bind(layoutNativeAdsSmall);

      id = R.id.layout_shimmer_small;
      View layoutShimmerSmall = rootView.findViewById(id);
      if (layoutShimmerSmall == null) {
        break missingId;
      }
      // The same ordering holds for the shimmer section, and a wrong root type for it throws
      // ClassCastException from the nested bind, not the missing-id exception.
      LayoutShimmerframeSmallBinding binding_layoutShimmerSmall = LayoutShimmerframeSmallBinding.bind(layoutShimmerSmall);

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new LayoutDeleteBinding((ConstraintLayout) rootView, buttonCancel, buttonDelete,
          containerNativeAdSmall, binding_layoutNativeAdsSmall, binding_layoutShimmerSmall,
          textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
