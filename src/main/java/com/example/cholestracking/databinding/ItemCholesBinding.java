/*
 * Gives typed access to the views of the item_choles layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. inflate builds the tree and calls bind. bind resolves seven required
 * ids beneath the root and only then constructs the object, and a missing id ends it with an error
 * naming that id.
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

public final class ItemCholesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so getRoot returns that type and item_choles must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textGeneral;

  @NonNull
  public final TextView textHDL;

  @NonNull
  public final TextView textLDL;

  @NonNull
  public final TextView textTri;

  @NonNull
  public final View viewIndicator;

  private ItemCholesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStatus,
      @NonNull TextView textDate, @NonNull TextView textGeneral, @NonNull TextView textHDL,
      @NonNull TextView textLDL, @NonNull TextView textTri, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.textDate = textDate;
    this.textGeneral = textGeneral;
    this.textHDL = textHDL;
    this.textLDL = textLDL;
    this.textTri = textTri;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCholesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root layout params for that parent while
   * leaving it unattached; true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemCholesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in order and throws at the first missing one; a layout without textLDL,
   * for example, fails before textTri and viewIndicator are looked up.
   */
  @NonNull
  public static ItemCholesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textGeneral;
      TextView textGeneral = rootView.findViewById(id);
      if (textGeneral == null) {
        break missingId;
      }

      id = R.id.textHDL;
      TextView textHDL = rootView.findViewById(id);
      if (textHDL == null) {
        break missingId;
      }

      id = R.id.textLDL;
      TextView textLDL = rootView.findViewById(id);
      if (textLDL == null) {
        break missingId;
      }

      id = R.id.textTri;
      TextView textTri = rootView.findViewById(id);
      if (textTri == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemCholesBinding((LinearLayout) rootView, imageStatus, textDate, textGeneral,
          textHDL, textLDL, textTri, viewIndicator);
    }
    // Runs only after a break, with id naming the failed lookup in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
