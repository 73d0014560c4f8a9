/*
 * Binds the views of the activity_detail layout to typed fields for the detail screen. inflate
 * loads the layout and calls bind, which looks up each required view by id in a fixed order and
 * constructs the binding only after every lookup has succeeded. The first missing id ends the
 * search and is reported by resource name in a NullPointerException. The header view is wrapped in
 * a nested LayoutToolbarBinding, while the other views are stored as found, cast to the types of
 * their fields.
 */
package com.example.cholestracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cholestracking.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds one final reference per required view plus the private root, all fixed at construction;
 * nothing is reassigned after bind.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Not among the looked-up views: bind casts the view it was given, so the layout root must be a
   * ConstraintLayout or bind throws ClassCastException at its return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id ad_body; the three ad_ fields use underscored ids while their field names
   * are camelCase, so search the layout by the id, not the field name.
   */
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A NativeAdView from the Google Mobile Ads library; bind only finds it, and nothing in this
   * class connects it to adBody, adHeadline or adCallToAction.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView cardIcon;

  /**
   * Holds the nested LayoutToolbarBinding built from the view with id header, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  /**
   * Declared as TextView, as is imageAdDescLoading, so the views with these ids must be TextViews
   * or the casts in bind fail.
   */
  @NonNull
  public final TextView imageAdDesc;

  @NonNull
  public final TextView imageAdDescLoading;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageStatus;

  /**
   * Found by its own id, apart from rnAds and adView; bind checks only that each id exists
   * somewhere under the root, not how these views nest.
   */
  @NonNull
  public final CardView layoutAds;

  /**
   * A child ConstraintLayout found by id, not the root view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGeneralHDL;

  @NonNull
  public final LinearLayout layoutLDLTri;

  @NonNull
  public final RelativeLayout rnAds;

  /**
   * A SkeletonLayout from the skeleton layout library; bind only finds it, and this class does
   * nothing to show or hide it.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView textDate;

  /**
   * First of four numbered views (no suffix, then 2, 3 and 4); each has its own id, field,
   * constructor parameter and lookup, so adding a fifth means changing all four places.
   */
  @NonNull
  public final TextView textDesirableContent;

  @NonNull
  public final TextView textDesirableContent2;

  @NonNull
  public final TextView textDesirableContent3;

  @NonNull
  public final TextView textDesirableContent4;

  /**
   * The title fields follow the same numbering: an index i from 1 to 4 maps to the unsuffixed
   * field for 1 and to suffix i otherwise, e.g. 3 maps to textDesirableTitle3.
   */
  @NonNull
  public final TextView textDesirableTitle;

  @NonNull
  public final TextView textDesirableTitle2;

  @NonNull
  public final TextView textDesirableTitle3;

  @NonNull
  public final TextView textDesirableTitle4;

  /**
   * The item content and title fields repeat the four-way numbering of the desirable fields, each
   * looked up on its own.
   */
  @NonNull
  public final TextView textItemContent;

  @NonNull
  public final TextView textItemContent2;

  @NonNull
  public final TextView textItemContent3;

  @NonNull
  public final TextView textItemContent4;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textItemTitle2;

  @NonNull
  public final TextView textItemTitle3;

  @NonNull
  public final TextView textItemTitle4;

  /**
   * Plain View with no cast, as are viewIndicator2 to viewIndicator4, so a view of any type at
   * these ids passes bind.
   */
  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final View viewIndicator4;

  /**
   * Private and reached only from the final return in bind, after every lookup succeeded, so the
   * public fields are non-null for any binding a caller holds.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull NativeAdView adView,
      @NonNull CardView cardIcon, @NonNull LayoutToolbarBinding header,
      @NonNull TextView imageAdDesc, @NonNull TextView imageAdDescLoading,
      @NonNull ImageView imageContent, @NonNull ImageView imageIcon, @NonNull ImageView imageStatus,
      @NonNull CardView layoutAds, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutGeneralHDL, @NonNull LinearLayout layoutLDLTri,
      @NonNull RelativeLayout rnAds, @NonNull SkeletonLayout skeletonLayout,
      @NonNull TextView textDate, @NonNull TextView textDesirableContent,
      @NonNull TextView textDesirableContent2, @NonNull TextView textDesirableContent3,
      @NonNull TextView textDesirableContent4, @NonNull TextView textDesirableTitle,
      @NonNull TextView textDesirableTitle2, @NonNull TextView textDesirableTitle3,
      @NonNull TextView textDesirableTitle4, @NonNull TextView textItemContent,
      @NonNull TextView textItemContent2, @NonNull TextView textItemContent3,
      @NonNull TextView textItemContent4, @NonNull TextView textItemTitle,
      @NonNull TextView textItemTitle2, @NonNull TextView textItemTitle3,
      @NonNull TextView textItemTitle4, @NonNull View viewIndicator, @NonNull View viewIndicator2,
      @NonNull View viewIndicator3, @NonNull View viewIndicator4) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.cardIcon = cardIcon;
    this.header = header;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.imageStatus = imageStatus;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.layoutGeneralHDL = layoutGeneralHDL;
    this.layoutLDLTri = layoutLDLTri;
    this.rnAds = rnAds;
    this.skeletonLayout = skeletonLayout;
    this.textDate = textDate;
    this.textDesirableContent = textDesirableContent;
    this.textDesirableContent2 = textDesirableContent2;
    this.textDesirableContent3 = textDesirableContent3;
    this.textDesirableContent4 = textDesirableContent4;
    this.textDesirableTitle = textDesirableTitle;
    this.textDesirableTitle2 = textDesirableTitle2;
    this.textDesirableTitle3 = textDesirableTitle3;
    this.textDesirableTitle4 = textDesirableTitle4;
    this.textItemContent = textItemContent;
    this.textItemContent2 = textItemContent2;
    this.textItemContent3 = textItemContent3;
    this.textItemContent4 = textItemContent4;
    this.textItemTitle = textItemTitle;
    this.textItemTitle2 = textItemTitle2;
    this.textItemTitle3 = textItemTitle3;
    this.textItemTitle4 = textItemTitle4;
    this.viewIndicator = viewIndicator;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewIndicator4 = viewIndicator4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the inflated root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so the id reported is the earliest absent one: with both
    // textDate and viewIndicator4 missing, the exception names textDate.
    missingId: {
      id = R.id.ad_body;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // fails the cast with ClassCastException, not the missing-view error.
      TextView adBody = (TextView) rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adView;
      NativeAdView adView = (NativeAdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = (CardView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining lookups run.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.imageAdDesc;
      TextView imageAdDesc = (TextView) rootView.findViewById(id);
      if (imageAdDesc == null) {
        break missingId;
      }

      id = R.id.imageAdDescLoading;
      TextView imageAdDescLoading = (TextView) rootView.findViewById(id);
      if (imageAdDescLoading == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = (ImageView) rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = (ImageView) rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      CardView layoutAds = (CardView) rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // Searched in the subtree like the others, so it may be any descendant ConstraintLayout with
      // this id.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutGeneralHDL;
      LinearLayout layoutGeneralHDL = (LinearLayout) rootView.findViewById(id);
      if (layoutGeneralHDL == null) {
        break missingId;
      }

      id = R.id.layoutLDLTri;
      LinearLayout layoutLDLTri = (LinearLayout) rootView.findViewById(id);
      if (layoutLDLTri == null) {
        break missingId;
      }

      id = R.id.rnAds;
      RelativeLayout rnAds = (RelativeLayout) rootView.findViewById(id);
      if (rnAds == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = (SkeletonLayout) rootView.findViewById(id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = (TextView) rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDesirableContent;
      TextView textDesirableContent = (TextView) rootView.findViewById(id);
      if (textDesirableContent == null) {
        break missingId;
      }

      id = R.id.textDesirableContent2;
      TextView textDesirableContent2 = (TextView) rootView.findViewById(id);
      if (textDesirableContent2 == null) {
        break missingId;
      }

      id = R.id.textDesirableContent3;
      TextView textDesirableContent3 = (TextView) rootView.findViewById(id);
      if (textDesirableContent3 == null) {
        break missingId;
      }

      id = R.id.textDesirableContent4;
      TextView textDesirableContent4 = (TextView) rootView.findViewById(id);
      if (textDesirableContent4 == null) {
        break missingId;
      }

      id = R.id.textDesirableTitle;
      TextView textDesirableTitle = (TextView) rootView.findViewById(id);
      if (textDesirableTitle == null) {
        break missingId;
      }

      id = R.id.textDesirableTitle2;
      TextView textDesirableTitle2 = (TextView) rootView.findViewById(id);
      if (textDesirableTitle2 == null) {
        break missingId;
      }

      id = R.id.textDesirableTitle3;
      TextView textDesirableTitle3 = (TextView) rootView.findViewById(id);
      if (textDesirableTitle3 == null) {
        break missingId;
      }

      id = R.id.textDesirableTitle4;
      TextView textDesirableTitle4 = (TextView) rootView.findViewById(id);
      if (textDesirableTitle4 == null) {
        break missingId;
      }

      id = R.id.textItemContent;
      TextView textItemContent = (TextView) rootView.findViewById(id);
      if (textItemContent == null) {
        break missingId;
      }

      id = R.id.textItemContent2;
      TextView textItemContent2 = (TextView) rootView.findViewById(id);
      if (textItemContent2 == null) {
        break missingId;
      }

      id = R.id.textItemContent3;
      TextView textItemContent3 = (TextView) rootView.findViewById(id);
      if (textItemContent3 == null) {
        break missingId;
      }

      id = R.id.textItemContent4;
      TextView textItemContent4 = (TextView) rootView.findViewById(id);
      if (textItemContent4 == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = (TextView) rootView.findViewById(id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.textItemTitle2;
      TextView textItemTitle2 = (TextView) rootView.findViewById(id);
      if (textItemTitle2 == null) {
        break missingId;
      }

      id = R.id.textItemTitle3;
      TextView textItemTitle3 = (TextView) rootView.findViewById(id);
      if (textItemTitle3 == null) {
        break missingId;
      }

      id = R.id.textItemTitle4;
      TextView textItemTitle4 = (TextView) rootView.findViewById(id);
      if (textItemTitle4 == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewIndicator2;
      View viewIndicator2 = rootView.findViewById(id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.viewIndicator3;
      View viewIndicator3 = rootView.findViewById(id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.viewIndicator4;
      View viewIndicator4 = rootView.findViewById(id);
      if (viewIndicator4 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly; most are TextViews, so
      // swapping two still compiles but binds the wrong views.
      return new ActivityDetailBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adView, cardIcon, binding_header, imageAdDesc, imageAdDescLoading,
          imageContent, imageIcon, imageStatus, layoutAds, layoutContent, layoutGeneralHDL,
          layoutLDLTri, rnAds, skeletonLayout, textDate, textDesirableContent, textDesirableContent2,
          textDesirableContent3, textDesirableContent4, textDesirableTitle, textDesirableTitle2,
          textDesirableTitle3, textDesirableTitle4, textItemContent, textItemContent2,
          textItemContent3, textItemContent4, textItemTitle, textItemTitle2, textItemTitle3,
          textItemTitle4, viewIndicator, viewIndicator2, viewIndicator3, viewIndicator4);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
