/*
 * Holds typed references to the views of the activity_language layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every required id under that root, wraps the five language rows in
 * ItemLanguageBinding, and passes all results to the private constructor. A missing id, or a root
 * that is not a ConstraintLayout, makes bind throw instead of returning a partial binding.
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

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns this exact instance, so
   * the whole tree stays reachable from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Found by R.id.adView, while the text fields above come from snake_case ids such as
   * R.id.ad_body, so field names do not always match the layout's id names.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView buttonApply;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView imageAdDesc;

  @NonNull
  public final TextView imageAdDescLoading;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  /**
   * lang1 to lang5 hold child bindings rather than raw views; each is built by
   * ItemLanguageBinding.bind on the view with the matching id, so the row's inner views are
   * reached through these objects.
   */
  @NonNull
  public final ItemLanguageBinding lang1;

  @NonNull
  public final ItemLanguageBinding lang2;

  @NonNull
  public final ItemLanguageBinding lang3;

  @NonNull
  public final ItemLanguageBinding lang4;

  @NonNull
  public final ItemLanguageBinding lang5;

  @NonNull
  public final CardView layoutAds;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout rnAds;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView textTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull NativeAdView adView,
      @NonNull ImageView buttonApply, @NonNull CardView cardIcon, @NonNull LinearLayout header,
      @NonNull TextView imageAdDesc, @NonNull TextView imageAdDescLoading,
      @NonNull ImageView imageContent, @NonNull ImageView imageIcon, @NonNull ItemLanguageBinding lang1,
      @NonNull ItemLanguageBinding lang2, @NonNull ItemLanguageBinding lang3,
      @NonNull ItemLanguageBinding lang4, @NonNull ItemLanguageBinding lang5,
      @NonNull CardView layoutAds, @NonNull ConstraintLayout layoutContent,
      @NonNull RelativeLayout rnAds, @NonNull SkeletonLayout skeletonLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adView = adView;
    this.buttonApply = buttonApply;
    this.cardIcon = cardIcon;
    this.header = header;
    this.imageAdDesc = imageAdDesc;
    this.imageAdDescLoading = imageAdDescLoading;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.lang1 = lang1;
    this.lang2 = lang2;
    this.lang3 = lang3;
    this.lang4 = lang4;
    this.lang5 = lang5;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.rnAds = rnAds;
    this.skeletonLayout = skeletonLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is returned unattached.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView below throws NullPointerException.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that container. attachToRoot is left
    // false so the inflater returns the new root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding root rather than parent keeps every lookup inside the new tree even after it has
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order under rootView and stops at the first one not
   * found, leaving later ids unchecked. Each result is assigned to a typed local, so a view of
   * another class under that id raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adView;
      NativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      ImageView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageAdDesc;
      TextView imageAdDesc = rootView.findViewById(id);
      if (imageAdDesc == null) {
        break missingId;
      }

      id = R.id.imageAdDescLoading;
      TextView imageAdDescLoading = rootView.findViewById(id);
      if (imageAdDescLoading == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.lang1;
      View lang1 = rootView.findViewById(id);
      if (lang1 == null) {
        break missingId;
      }
      // The child binding is built right after its container is found, so an exception from
      // ItemLanguageBinding.bind leaves the remaining ids unchecked.
      ItemLanguageBinding binding_lang1 = ItemLanguageBinding.bind(lang1);

      id = R.id.lang2;
      View lang2 = rootView.findViewById(id);
      if (lang2 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang2 = ItemLanguageBinding.bind(lang2);

      id = R.id.lang3;
      View lang3 = rootView.findViewById(id);
      if (lang3 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang3 = ItemLanguageBinding.bind(lang3);

      id = R.id.lang4;
      View lang4 = rootView.findViewById(id);
      if (lang4 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang4 = ItemLanguageBinding.bind(lang4);

      id = R.id.lang5;
      View lang5 = rootView.findViewById(id);
      if (lang5 == null) {
        break missingId;
      }
      ItemLanguageBinding binding_lang5 = ItemLanguageBinding.bind(lang5);

      id = R.id.layoutAds;
      CardView layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rnAds;
      RelativeLayout rnAds = rootView.findViewById(id);
      if (rnAds == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = rootView.findViewById(id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so the layout's top element must be a
      // ConstraintLayout; any other type throws ClassCastException here, after all children were
      // found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adView, buttonApply, cardIcon, header, imageAdDesc, imageAdDescLoading,
          imageContent, imageIcon, binding_lang1, binding_lang2, binding_lang3, binding_lang4,
          binding_lang5, layoutAds, layoutContent, rnAds, skeletonLayout, textTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the package:type/entry form, so a missing textTitle is reported with a name ending in
    // id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
