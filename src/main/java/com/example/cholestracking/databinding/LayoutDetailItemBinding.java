/*
 * Binds a row with two title/content text pairs and an indicator view. Here inflate adds the
 * layout's views straight into the given parent and binds the parent itself, so getRoot returns
 * the caller's parent and not a view the layout created. bind searches whatever root it receives
 * and does not cast it, so any View type can serve as the root.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

import java.util.Objects;

public final class LayoutDetailItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textDesirableContent;

  @NonNull
  public final TextView textDesirableTitle;

  @NonNull
  public final TextView textItemContent;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final View viewIndicator;

  private LayoutDetailItemBinding(@NonNull View rootView, @NonNull TextView textDesirableContent,
      @NonNull TextView textDesirableTitle, @NonNull TextView textItemContent,
      @NonNull TextView textItemTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.textDesirableContent = textDesirableContent;
    this.textDesirableTitle = textDesirableTitle;
    this.textItemContent = textItemContent;
    this.textItemTitle = textItemTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before anything is inflated, and no
    // overload exists without a parent.
    Objects.requireNonNull(parent, "parent");
    // With no attach flag, the inflater attaches the inflated views to parent, which is why the
    // lookups below run against parent.
    inflater.inflate(R.layout.layout_detail_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The search covers the whole root. If parent already held views with these ids, findViewById
    // returns the first match in its tree, which may not be the newly added one. As elsewhere, id
    // names the lookup that failed.
    missingId: {
      id = R.id.textDesirableContent;
      TextView textDesirableContent = rootView.findViewById(id);
      if (textDesirableContent == null) {
        break missingId;
      }

      id = R.id.textDesirableTitle;
      TextView textDesirableTitle = rootView.findViewById(id);
      if (textDesirableTitle == null) {
        break missingId;
      }

      id = R.id.textItemContent;
      TextView textItemContent = rootView.findViewById(id);
      if (textItemContent == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = rootView.findViewById(id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // No cast is made, so the root keeps the plain View type it arrived with.
      return new LayoutDetailItemBinding(rootView, textDesirableContent, textDesirableTitle,
          textItemContent, textItemTitle, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
