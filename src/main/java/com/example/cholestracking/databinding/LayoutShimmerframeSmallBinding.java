/*
 * Binds a shimmer-effect layout whose root is a ShimmerFrameLayout holding an icon, a headline,
 * body text, call-to-action text and a content group. Its field set matches
 * ViewAdUnifiedSmallBinding. inflate loads the layout, optionally attaches it, and calls bind.
 * bind finds the five children by id, then takes the root itself as the shimmer container. The
 * root is reachable through both getRoot and shimmerContainerNativeSmall.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerframeSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * The same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeSmall;

  private LayoutShimmerframeSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull RelativeLayout layoutContent,
      @NonNull ShimmerFrameLayout shimmerContainerNativeSmall) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.layoutContent = layoutContent;
    this.shimmerContainerNativeSmall = shimmerContainerNativeSmall;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerframeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerframeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_shimmerframe_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerframeSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if ad_app_icon and ad_body exist but ad_call_to_action does not, that id is
    // reported and the later lookups are skipped.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never cause the missing-id exception. A root that
      // is not a ShimmerFrameLayout throws ClassCastException, and only after all five children
      // were found.
      ShimmerFrameLayout shimmerContainerNativeSmall = (ShimmerFrameLayout) rootView;

      return new LayoutShimmerframeSmallBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, layoutContent, shimmerContainerNativeSmall);
    }
    // The numeric id is turned into its resource name, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
