/*
 * Gives typed access to the views of the activity_restore layout. inflate creates the tree and
 * defers to bind, which resolves ten required ids below the root and wraps the view under header
 * in its own LayoutToolbarBinding. The object is built only when every lookup succeeds. Otherwise
 * the first missing id is reported by its resource name.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;

public final class ActivityRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final TextView buttonBackup;

  @NonNull
  public final TextView buttonRefresh;

  @NonNull
  public final TextView buttonRestore;

  /**
   * header is a child binding, so its inner views are reached through it, whereas include below is
   * kept as a plain View with no binding of its own.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout layoutBackup;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutRestore;

  @NonNull
  public final TextView textRestoreItem;

  /**
   * Private, so instances come only from bind, which has already confirmed that all ten views
   * exist.
   */
  private ActivityRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banner, @NonNull TextView buttonBackup,
      @NonNull TextView buttonRefresh, @NonNull TextView buttonRestore,
      @NonNull LayoutToolbarBinding header, @NonNull View include,
      @NonNull LinearLayout layoutBackup, @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutRestore, @NonNull TextView textRestoreItem) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonBackup = buttonBackup;
    this.buttonRefresh = buttonRefresh;
    this.buttonRestore = buttonRestore;
    this.header = header;
    this.include = include;
    this.layoutBackup = layoutBackup;
    this.layoutLoading = layoutLoading;
    this.layoutRestore = layoutRestore;
    this.textRestoreItem = textRestoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing it still gives the root layout
   * params for that parent type, while the attach itself is done separately through addView.
   */
  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order below and stops at the first one absent from rootView's tree, so
   * the error names only that view. A view of a different class than its local variable raises
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityRestoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBackup;
      TextView buttonBackup = rootView.findViewById(id);
      if (buttonBackup == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      TextView buttonRefresh = rootView.findViewById(id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.buttonRestore;
      TextView buttonRestore = rootView.findViewById(id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before include is looked up, so an exception there leaves
      // the later ids unchecked.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.layoutBackup;
      LinearLayout layoutBackup = rootView.findViewById(id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutRestore;
      LinearLayout layoutRestore = rootView.findViewById(id);
      if (layoutRestore == null) {
        break missingId;
      }

      id = R.id.textRestoreItem;
      TextView textRestoreItem = rootView.findViewById(id);
      if (textRestoreItem == null) {
        break missingId;
      }

      // The root is cast, not searched for, so activity_restore must have a ConstraintLayout at
      // its top; otherwise this line throws ClassCastException.
      return new ActivityRestoreBinding((ConstraintLayout) rootView, banner, buttonBackup,
          buttonRefresh, buttonRestore, binding_header, include, layoutBackup, layoutLoading,
          layoutRestore, textRestoreItem);
    }
    // Reached only via break, with id still holding the failed lookup; if layoutLoading is absent,
    // for example, the message ends in id/layoutLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
