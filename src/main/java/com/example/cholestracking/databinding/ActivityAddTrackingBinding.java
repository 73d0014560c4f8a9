/*
 * Binds the views of the activity_add_tracking layout to typed fields. inflate loads the layout
 * resource and hands its root to bind, which looks up each required view by id and builds the
 * binding only when all of them are present. A missing view ends in a NullPointerException naming
 * its resource, so callers never receive a partly filled binding. The root view serves as both
 * rootView and layoutRoot, and the header view is wrapped in its own LayoutToolbarBinding.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class ActivityAddTrackingBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind casts the view it was given for both, so the layout
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final SingleDateAndTimePicker datePicker;

  @NonNull
  public final EditText editGeneral;

  @NonNull
  public final EditText editHDL;

  @NonNull
  public final EditText editLDL;

  @NonNull
  public final EditText editTri;

  /**
   * Holds the nested binding built from the view with id header, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  /**
   * Kept as a plain View with no cast; unlike header, no nested binding is built for it.
   */
  @NonNull
  public final View include;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * Not looked up by id: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textGeneralTitle;

  @NonNull
  public final TextView textHDLTitle;

  @NonNull
  public final TextView textLDLTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTriTitle;

  /**
   * Private and reached only from the final return in bind, after every lookup succeeded, so no
   * public field of a binding a caller holds is null.
   */
  private ActivityAddTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banner, @NonNull TextView buttonSave,
      @NonNull SingleDateAndTimePicker datePicker, @NonNull EditText editGeneral,
      @NonNull EditText editHDL, @NonNull EditText editLDL, @NonNull EditText editTri,
      @NonNull LayoutToolbarBinding header, @NonNull View include,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textGeneralTitle, @NonNull TextView textHDLTitle,
      @NonNull TextView textLDLTitle, @NonNull TextView textTitle, @NonNull TextView textTriTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonSave = buttonSave;
    this.datePicker = datePicker;
    this.editGeneral = editGeneral;
    this.editHDL = editHDL;
    this.editLDL = editLDL;
    this.editTri = editTri;
    this.header = header;
    this.include = include;
    this.layoutLoading = layoutLoading;
    this.layoutRoot = layoutRoot;
    this.textGeneralTitle = textGeneralTitle;
    this.textHDLTitle = textHDLTitle;
    this.textLDLTitle = textLDLTitle;
    this.textTitle = textTitle;
    this.textTriTitle = textTriTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root stays detached until the caller adds
    // getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the inflated root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_tracking, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a non-null parent is required whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrackingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Checks run in field order, so with both editHDL and editTri absent the exception names
    // editHDL, because id is set before each lookup and the block exits at the first miss.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // fails the cast with ClassCastException instead of the missing-view error.
      RelativeLayout banner = (RelativeLayout) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = (TextView) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.datePicker;
      SingleDateAndTimePicker datePicker = (SingleDateAndTimePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.editGeneral;
      EditText editGeneral = (EditText) rootView.findViewById(id);
      if (editGeneral == null) {
        break missingId;
      }

      id = R.id.editHDL;
      EditText editHDL = (EditText) rootView.findViewById(id);
      if (editHDL == null) {
        break missingId;
      }

      id = R.id.editLDL;
      EditText editLDL = (EditText) rootView.findViewById(id);
      if (editLDL == null) {
        break missingId;
      }

      id = R.id.editTri;
      EditText editTri = (EditText) rootView.findViewById(id);
      if (editTri == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining lookups run.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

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

      // No null check here: a root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textGeneralTitle;
      TextView textGeneralTitle = (TextView) rootView.findViewById(id);
      if (textGeneralTitle == null) {
        break missingId;
      }

      id = R.id.textHDLTitle;
      TextView textHDLTitle = (TextView) rootView.findViewById(id);
      if (textHDLTitle == null) {
        break missingId;
      }

      id = R.id.textLDLTitle;
      TextView textLDLTitle = (TextView) rootView.findViewById(id);
      if (textLDLTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTriTitle;
      TextView textTriTitle = (TextView) rootView.findViewById(id);
      if (textTriTitle == null) {
        break missingId;
      }

      return new ActivityAddTrackingBinding((ConstraintLayout) rootView, banner, buttonSave,
          datePicker, editGeneral, editHDL, editLDL, editTri, binding_header, include, layoutLoading,
          layoutRoot, textGeneralTitle, textHDLTitle, textLDLTitle, textTitle, textTriTitle);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
