/*
 * Holds typed references to the exclusive-offers layout: its FrameLayout root and 25 views found
 * by id, 26 public fields in all. The two-argument inflate builds the tree without attaching it,
 * adds it to the parent only when asked, and delegates to bind. bind walks the ids in a fixed
 * order and stops at the first one findViewById cannot resolve, throwing with that id's resource
 * name. Only when all 25 lookups succeed does it call the private constructor, so every field of a
 * returned binding is non-null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Fields are final and set once by the private constructor, so a binding always reflects the tree
 * it was bound to.
 */
public final class FragmentExclusiveOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView: bind casts the root once for this field and again for rootView,
   * and passes both to the constructor.
   */
  @NonNull
  public final FrameLayout TABEXCLUSIVEOFFERS;

  @NonNull
  public final ImageView ivExclusiveOffersBanner;

  @NonNull
  public final LinearLayout llBottomDisclaimer;

  @NonNull
  public final LinearLayout llBottomDisclaimer2;

  @NonNull
  public final LinearLayout llSeparator1;

  @NonNull
  public final LinearLayout llSeparator2;

  @NonNull
  public final LinearLayout llSeparator3;

  /**
   * The four vitrine containers, the four vitrine titles and the four numbered RecyclerViews are
   * related here only by the numbers in their ids.
   */
  @NonNull
  public final LinearLayout llVitrine1;

  @NonNull
  public final LinearLayout llVitrine2;

  @NonNull
  public final LinearLayout llVitrine3;

  @NonNull
  public final LinearLayout llVitrine4;

  /**
   * Both this container and rlNoActivatedOffers must be present in the layout for bind to succeed,
   * whatever visibility is later given to them.
   */
  @NonNull
  public final RelativeLayout rlActivatedOffers;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final RelativeLayout rlExclusiveOffers;

  @NonNull
  public final RelativeLayout rlNoActivatedOffers;

  @NonNull
  public final RecyclerView rvActivatedOffers;

  @NonNull
  public final RecyclerView rvExclusiveOffers1;

  @NonNull
  public final RecyclerView rvExclusiveOffers2;

  @NonNull
  public final RecyclerView rvExclusiveOffers3;

  @NonNull
  public final RecyclerView rvExclusiveOffers4;

  @NonNull
  public final ScrollView svExclusiveOffers;

  @NonNull
  public final TextView tvActivatedOffers;

  @NonNull
  public final TextView tvVitrine1Title;

  @NonNull
  public final TextView tvVitrine2Title;

  @NonNull
  public final TextView tvVitrine3Title;

  @NonNull
  public final TextView tvVitrine4Title;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, such as
   * the five RecyclerViews and seven LinearLayouts, so a swapped pair still compiles and silently
   * stores the wrong view in a field.
   */
  private FragmentExclusiveOffersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABEXCLUSIVEOFFERS, @NonNull ImageView ivExclusiveOffersBanner,
      @NonNull LinearLayout llBottomDisclaimer, @NonNull LinearLayout llBottomDisclaimer2,
      @NonNull LinearLayout llSeparator1, @NonNull LinearLayout llSeparator2,
      @NonNull LinearLayout llSeparator3, @NonNull LinearLayout llVitrine1,
      @NonNull LinearLayout llVitrine2, @NonNull LinearLayout llVitrine3,
      @NonNull LinearLayout llVitrine4, @NonNull RelativeLayout rlActivatedOffers,
      @NonNull RelativeLayout rlDivider, @NonNull RelativeLayout rlExclusiveOffers,
      @NonNull RelativeLayout rlNoActivatedOffers, @NonNull RecyclerView rvActivatedOffers,
      @NonNull RecyclerView rvExclusiveOffers1, @NonNull RecyclerView rvExclusiveOffers2,
      @NonNull RecyclerView rvExclusiveOffers3, @NonNull RecyclerView rvExclusiveOffers4,
      @NonNull ScrollView svExclusiveOffers, @NonNull TextView tvActivatedOffers,
      @NonNull TextView tvVitrine1Title, @NonNull TextView tvVitrine2Title,
      @NonNull TextView tvVitrine3Title, @NonNull TextView tvVitrine4Title) {
    this.rootView = rootView;
    this.TABEXCLUSIVEOFFERS = TABEXCLUSIVEOFFERS;
    this.ivExclusiveOffersBanner = ivExclusiveOffersBanner;
    this.llBottomDisclaimer = llBottomDisclaimer;
    this.llBottomDisclaimer2 = llBottomDisclaimer2;
    this.llSeparator1 = llSeparator1;
    this.llSeparator2 = llSeparator2;
    this.llSeparator3 = llSeparator3;
    this.llVitrine1 = llVitrine1;
    this.llVitrine2 = llVitrine2;
    this.llVitrine3 = llVitrine3;
    this.llVitrine4 = llVitrine4;
    this.rlActivatedOffers = rlActivatedOffers;
    this.rlDivider = rlDivider;
    this.rlExclusiveOffers = rlExclusiveOffers;
    this.rlNoActivatedOffers = rlNoActivatedOffers;
    this.rvActivatedOffers = rvActivatedOffers;
    this.rvExclusiveOffers1 = rvExclusiveOffers1;
    this.rvExclusiveOffers2 = rvExclusiveOffers2;
    this.rvExclusiveOffers3 = rvExclusiveOffers3;
    this.rvExclusiveOffers4 = rvExclusiveOffers4;
    this.svExclusiveOffers = svExclusiveOffers;
    this.tvActivatedOffers = tvActivatedOffers;
    this.tvVitrine1Title = tvVitrine1Title;
    this.tvVitrine2Title = tvVitrine2Title;
    this.tvVitrine3Title = tvVitrine3Title;
    this.tvVitrine4Title = tvVitrine4Title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that is also exposed as TABEXCLUSIVEOFFERS.
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are generated for it. Attaching is done separately
    // because an attaching inflate returns the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_exclusive_offers, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up by id; a root that is not a FrameLayout raises
      // ClassCastException before any id is recorded.
      FrameLayout TABEXCLUSIVEOFFERS = (FrameLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first one is
      // reported, starting with the banner.
      id = R.id.iv_exclusive_offers_banner;
      ImageView ivExclusiveOffersBanner = rootView.findViewById(R.id.iv_exclusive_offers_banner);
      if (ivExclusiveOffersBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom_disclaimer;
      LinearLayout llBottomDisclaimer = rootView.findViewById(R.id.ll_bottom_disclaimer);
      if (llBottomDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_disclaimer2;
      LinearLayout llBottomDisclaimer2 = rootView.findViewById(R.id.ll_bottom_disclaimer2);
      if (llBottomDisclaimer2 == null) {
        break missingId;
      }

      // The three separators are required views like the rest; removing any of them from the
      // layout makes bind throw even if it is never shown.
      id = R.id.ll_separator_1;
      LinearLayout llSeparator1 = rootView.findViewById(R.id.ll_separator_1);
      if (llSeparator1 == null) {
        break missingId;
      }

      id = R.id.ll_separator_2;
      LinearLayout llSeparator2 = rootView.findViewById(R.id.ll_separator_2);
      if (llSeparator2 == null) {
        break missingId;
      }

      id = R.id.ll_separator_3;
      LinearLayout llSeparator3 = rootView.findViewById(R.id.ll_separator_3);
      if (llSeparator3 == null) {
        break missingId;
      }

      id = R.id.ll_vitrine1;
      LinearLayout llVitrine1 = rootView.findViewById(R.id.ll_vitrine1);
      if (llVitrine1 == null) {
        break missingId;
      }

      id = R.id.ll_vitrine2;
      LinearLayout llVitrine2 = rootView.findViewById(R.id.ll_vitrine2);
      if (llVitrine2 == null) {
        break missingId;
      }

      id = R.id.ll_vitrine3;
      LinearLayout llVitrine3 = rootView.findViewById(R.id.ll_vitrine3);
      if (llVitrine3 == null) {
        break missingId;
      }

      id = R.id.ll_vitrine4;
      LinearLayout llVitrine4 = rootView.findViewById(R.id.ll_vitrine4);
      if (llVitrine4 == null) {
        break missingId;
      }

      // id is overwritten before each findViewById, so when the block breaks it always names the
      // view being tested at that moment.
      id = R.id.rl_activated_offers;
      RelativeLayout rlActivatedOffers = rootView.findViewById(R.id.rl_activated_offers);
      if (rlActivatedOffers == null) {
        break missingId;
      }

      id = R.id.rl_divider;
      RelativeLayout rlDivider = rootView.findViewById(R.id.rl_divider);
      if (rlDivider == null) {
        break missingId;
      }

      id = R.id.rl_exclusive_offers;
      RelativeLayout rlExclusiveOffers = rootView.findViewById(R.id.rl_exclusive_offers);
      if (rlExclusiveOffers == null) {
        break missingId;
      }

      id = R.id.rl_no_activated_offers;
      RelativeLayout rlNoActivatedOffers = rootView.findViewById(R.id.rl_no_activated_offers);
      if (rlNoActivatedOffers == null) {
        break missingId;
      }

      // rv_activated_offers is checked before the four numbered lists, so it is reported first if
      // both it and one of them are missing.
      id = R.id.rv_activated_offers;
      RecyclerView rvActivatedOffers = rootView.findViewById(R.id.rv_activated_offers);
      if (rvActivatedOffers == null) {
        break missingId;
      }

      id = R.id.rv_exclusive_offers_1;
      RecyclerView rvExclusiveOffers1 = rootView.findViewById(R.id.rv_exclusive_offers_1);
      if (rvExclusiveOffers1 == null) {
        break missingId;
      }

      id = R.id.rv_exclusive_offers_2;
      RecyclerView rvExclusiveOffers2 = rootView.findViewById(R.id.rv_exclusive_offers_2);
      if (rvExclusiveOffers2 == null) {
        break missingId;
      }

      id = R.id.rv_exclusive_offers_3;
      RecyclerView rvExclusiveOffers3 = rootView.findViewById(R.id.rv_exclusive_offers_3);
      if (rvExclusiveOffers3 == null) {
        break missingId;
      }

      id = R.id.rv_exclusive_offers_4;
      RecyclerView rvExclusiveOffers4 = rootView.findViewById(R.id.rv_exclusive_offers_4);
      if (rvExclusiveOffers4 == null) {
        break missingId;
      }

      // The ScrollView is looked up by its own id anywhere under the root, not assumed to be the
      // root's direct child.
      id = R.id.sv_exclusive_offers;
      ScrollView svExclusiveOffers = rootView.findViewById(R.id.sv_exclusive_offers);
      if (svExclusiveOffers == null) {
        break missingId;
      }

      id = R.id.tv_activated_offers;
      TextView tvActivatedOffers = rootView.findViewById(R.id.tv_activated_offers);
      if (tvActivatedOffers == null) {
        break missingId;
      }

      id = R.id.tv_vitrine_1_title;
      TextView tvVitrine1Title = rootView.findViewById(R.id.tv_vitrine_1_title);
      if (tvVitrine1Title == null) {
        break missingId;
      }

      id = R.id.tv_vitrine_2_title;
      TextView tvVitrine2Title = rootView.findViewById(R.id.tv_vitrine_2_title);
      if (tvVitrine2Title == null) {
        break missingId;
      }

      id = R.id.tv_vitrine_3_title;
      TextView tvVitrine3Title = rootView.findViewById(R.id.tv_vitrine_3_title);
      if (tvVitrine3Title == null) {
        break missingId;
      }

      id = R.id.tv_vitrine_4_title;
      TextView tvVitrine4Title = rootView.findViewById(R.id.tv_vitrine_4_title);
      if (tvVitrine4Title == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root is cast again for the rootView
      // parameter, matching TABEXCLUSIVEOFFERS.
      return new FragmentExclusiveOffersBinding((FrameLayout) rootView, TABEXCLUSIVEOFFERS,
          ivExclusiveOffersBanner, llBottomDisclaimer, llBottomDisclaimer2, llSeparator1,
          llSeparator2, llSeparator3, llVitrine1, llVitrine2, llVitrine3, llVitrine4,
          rlActivatedOffers, rlDivider, rlExclusiveOffers, rlNoActivatedOffers, rvActivatedOffers,
          rvExclusiveOffers1, rvExclusiveOffers2, rvExclusiveOffers3, rvExclusiveOffers4,
          svExclusiveOffers, tvActivatedOffers, tvVitrine1Title, tvVitrine2Title, tvVitrine3Title,
          tvVitrine4Title);
    }
    // Entered only through break missingId. If only tv_vitrine_4_title is absent, the 24 earlier
    // lookups pass and the message ends in package:id/tv_vitrine_4_title. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
