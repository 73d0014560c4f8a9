/*
 * Wraps one inflated language-row layout and holds direct references to its flag image, its radio
 * button and its name text. Both inflate overloads load the layout and pass the root to bind,
 * which finds each required child by id and builds the instance. bind can also be called alone on
 * a view inflated elsewhere. It throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final AppCompatRadioButton radioChoose;

  @NonNull
  public final TextView textName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFlag,
      @NonNull AppCompatRadioButton radioChoose, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.radioChoose = radioChoose;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step sets id before searching, so after a break id holds the view that failed. For
    // example, if imageFlag is found but radioChoose is not, the message names radioChoose and
    // textName is never searched.
    missingId: {
      id = R.id.imageFlag;
      ImageView imageFlag = rootView.findViewById(id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.radioChoose;
      AppCompatRadioButton radioChoose = rootView.findViewById(id);
      if (radioChoose == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ItemLanguageBinding((LinearLayout) rootView, imageFlag, radioChoose, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
