/*
 * Binds a small native-ad layout whose root is a Google Mobile Ads NativeAdView, with references
 * to an icon, a headline, body text, call-to-action text and a content group. inflate loads the
 * layout, optionally attaches it, and calls bind. bind finds the five children by id and then
 * takes the root itself as the ad view. LayoutDeleteBinding.bind calls this bind on its included
 * view, so a failure here also surfaces through that caller.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ViewAdUnifiedSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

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
  public final NativeAdView viewAdUnified;

  private ViewAdUnifiedSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout layoutContent, @NonNull NativeAdView viewAdUnified) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.layoutContent = layoutContent;
    this.viewAdUnified = viewAdUnified;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdUnifiedSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_ad_unified_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdUnifiedSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup and names the first absent view after a break. For example, if
    // only layout_content is missing, four lookups succeed and the message names layout_content.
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

      // No lookup is done here, so this step never triggers the missing-id exception. A root that
      // is not a NativeAdView throws ClassCastException instead, after all five children were
      // found.
      NativeAdView viewAdUnified = (NativeAdView) rootView;

      return new ViewAdUnifiedSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, layoutContent, viewAdUnified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
