/*
 * Binds a toolbar layout with a left button image, an option button image and a title text under a
 * LinearLayout root. The inflate overloads load the layout, optionally attach it, and call bind.
 * bind finds the three children in a fixed order and throws on the first one that is absent.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonLeft;

  @NonNull
  public final ImageView buttonOption;

  @NonNull
  public final TextView textTitle;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonLeft,
      @NonNull ImageView buttonOption, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonOption = buttonOption;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup and is read after a break. For example, if buttonLeft and
    // buttonOption are found but textTitle is not, the message names textTitle.
    missingId: {
      id = R.id.buttonLeft;
      ImageView buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonOption;
      ImageView buttonOption = rootView.findViewById(id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutToolbarBinding((LinearLayout) rootView, buttonLeft, buttonOption, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
