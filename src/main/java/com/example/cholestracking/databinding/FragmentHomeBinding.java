/*
 * Gives typed access to the views of the fragment_home layout. Either inflate overload builds the
 * tree and calls bind. bind resolves eighteen required ids beneath the root in a fixed order,
 * including a RecyclerView and a FloatingActionButton, and passes them to the private constructor.
 * No child bindings are used, so every field points straight at a view. A missing id stops bind
 * with an error naming it, and no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The exact object given to bind, narrowed to ConstraintLayout; getRoot returns it as the top of
   * the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so the element under R.id.buttonAdd must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageHeart;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutStatisticsHeader;

  @NonNull
  public final LinearLayout layoutTableHeader;

  /**
   * Only referenced here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerTracking;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textCurrentDate;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView textSafe;

  /**
   * Held as a plain View, so any view class under R.id.viewIndicator passes bind.
   */
  @NonNull
  public final View viewIndicator;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAdd, @NonNull ImageView imageBg,
      @NonNull ImageView imageHeart, @NonNull ImageView imageIcon, @NonNull ImageView imageInfo,
      @NonNull ImageView imageMore, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutStatisticsHeader, @NonNull LinearLayout layoutTableHeader,
      @NonNull RecyclerView recyclerTracking, @NonNull TextView textAppName,
      @NonNull TextView textCurrentDate, @NonNull TextView textNum1, @NonNull TextView textNum2,
      @NonNull TextView textNum3, @NonNull TextView textNum4, @NonNull TextView textSafe,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.imageBg = imageBg;
    this.imageHeart = imageHeart;
    this.imageIcon = imageIcon;
    this.imageInfo = imageInfo;
    this.imageMore = imageMore;
    this.layoutHeader = layoutHeader;
    this.layoutStatisticsHeader = layoutStatisticsHeader;
    this.layoutTableHeader = layoutTableHeader;
    this.recyclerTracking = recyclerTracking;
    this.textAppName = textAppName;
    this.textCurrentDate = textCurrentDate;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.textSafe = textSafe;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is returned unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; if it is true with a null parent,
   * addView below throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself; attaching is done
    // afterwards so bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the listed order and stops at the first absent one. A layout lacking both
   * imageHeart and textSafe therefore reports only imageHeart. A view of another class under an id
   * fails the typed assignment with ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonAdd;
      FloatingActionButton buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageHeart;
      ImageView imageHeart = rootView.findViewById(id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = rootView.findViewById(id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutStatisticsHeader;
      LinearLayout layoutStatisticsHeader = rootView.findViewById(id);
      if (layoutStatisticsHeader == null) {
        break missingId;
      }

      id = R.id.layoutTableHeader;
      LinearLayout layoutTableHeader = rootView.findViewById(id);
      if (layoutTableHeader == null) {
        break missingId;
      }

      id = R.id.recyclerTracking;
      RecyclerView recyclerTracking = rootView.findViewById(id);
      if (recyclerTracking == null) {
        break missingId;
      }

      id = R.id.textAppName;
      TextView textAppName = rootView.findViewById(id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textCurrentDate;
      TextView textCurrentDate = rootView.findViewById(id);
      if (textCurrentDate == null) {
        break missingId;
      }

      id = R.id.textNum1;
      TextView textNum1 = rootView.findViewById(id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.textNum2;
      TextView textNum2 = rootView.findViewById(id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.textNum3;
      TextView textNum3 = rootView.findViewById(id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.textNum4;
      TextView textNum4 = rootView.findViewById(id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.textSafe;
      TextView textSafe = rootView.findViewById(id);
      if (textSafe == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The top of the tree is cast, not looked up, so fragment_home's root element must be a
      // ConstraintLayout; this runs only after all eighteen children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonAdd, imageBg, imageHeart,
          imageIcon, imageInfo, imageMore, layoutHeader, layoutStatisticsHeader, layoutTableHeader,
          recyclerTracking, textAppName, textCurrentDate, textNum1, textNum2, textNum3, textNum4,
          textSafe, viewIndicator);
    }
    // id still holds the lookup that broke out; getResourceName turns it into the package:id/name
    // form, so a missing textCurrentDate yields a message ending in id/textCurrentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
