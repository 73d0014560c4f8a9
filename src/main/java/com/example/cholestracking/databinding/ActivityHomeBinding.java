/*
 * Binds the views of the activity_home layout to typed fields. inflate loads the layout and calls
 * bind, which looks up each required view by id, stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it builds the binding with the root cast to
 * LinearLayout.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  /**
   * Kept as a plain View with no cast or nested binding.
   */
  @NonNull
  public final View include;

  @NonNull
  public final FrameLayout layoutLoading;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout banner,
      @NonNull View include, @NonNull FrameLayout layoutLoading) {
    this.rootView = rootView;
    this.banner = banner;
    this.include = include;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the inflated root; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups run in field order: with both banner and layoutLoading absent, the exception names
    // banner.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = (RelativeLayout) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = (FrameLayout) rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHomeBinding((LinearLayout) rootView, banner, include, layoutLoading);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
