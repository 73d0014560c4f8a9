/*
 * Binds a layout with a title, a close button, a tab strip, an info container, three table
 * containers, normal, high and warning texts, an item title/content pair and an indicator view.
 * The inflate overloads load the layout unattached, optionally add it to the parent, and defer to
 * bind. bind finds thirteen children by id in a fixed order and fails on the first one not
 * present. The class keeps no state beyond these final references.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutHealthInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * layoutTable1 to layoutTable3 are three separate containers found by their own ids; this class
   * adds no link between them and tabs.
   */
  @NonNull
  public final LinearLayout layoutTable1;

  @NonNull
  public final LinearLayout layoutTable2;

  @NonNull
  public final LinearLayout layoutTable3;

  /**
   * A Material components TabLayout; this class only holds the reference and adds no listeners to
   * it.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textHigh;

  @NonNull
  public final TextView textItemContent;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final View viewIndicator;

  private LayoutHealthInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonClose, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutTable1, @NonNull LinearLayout layoutTable2,
      @NonNull LinearLayout layoutTable3, @NonNull TabLayout tabs, @NonNull TextView textHigh,
      @NonNull TextView textItemContent, @NonNull TextView textItemTitle,
      @NonNull TextView textNormal, @NonNull TextView textTitle, @NonNull TextView textWarning,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.layoutInfo = layoutInfo;
    this.layoutTable1 = layoutTable1;
    this.layoutTable2 = layoutTable2;
    this.layoutTable3 = layoutTable3;
    this.tabs = tabs;
    this.textHigh = textHigh;
    this.textItemContent = textItemContent;
    this.textItemTitle = textItemTitle;
    this.textNormal = textNormal;
    this.textTitle = textTitle;
    this.textWarning = textWarning;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params, and addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before every lookup, so after a break it holds the failing view. For example, if
    // every view except textWarning is present, eleven lookups succeed, id is R.id.textWarning at
    // the break, and viewIndicator is never searched.
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutTable1;
      LinearLayout layoutTable1 = rootView.findViewById(id);
      if (layoutTable1 == null) {
        break missingId;
      }

      id = R.id.layoutTable2;
      LinearLayout layoutTable2 = rootView.findViewById(id);
      if (layoutTable2 == null) {
        break missingId;
      }

      id = R.id.layoutTable3;
      LinearLayout layoutTable3 = rootView.findViewById(id);
      if (layoutTable3 == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textHigh;
      TextView textHigh = rootView.findViewById(id);
      if (textHigh == null) {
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

      id = R.id.textNormal;
      TextView textNormal = rootView.findViewById(id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWarning;
      TextView textWarning = rootView.findViewById(id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // even after every child was found.
      return new LayoutHealthInfoBinding((ConstraintLayout) rootView, buttonClose, layoutInfo,
          layoutTable1, layoutTable2, layoutTable3, tabs, textHigh, textItemContent, textItemTitle,
          textNormal, textTitle, textWarning, viewIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
