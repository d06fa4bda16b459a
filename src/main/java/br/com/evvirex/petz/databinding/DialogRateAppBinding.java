/*
 * Binds the dialog_rate_app layout: a RelativeLayout root with a close icon, a RatingBar and three
 * text views. Callers inflate through either overload or bind an existing view. bind checks every
 * child in a fixed order and stops at the first missing one, so a returned binding always has all
 * five views.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

@SuppressWarnings("ALL")
public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvRateApp1;

  @NonNull
  public final TextView tvRateApp2;

  private DialogRateAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseRating,
      @NonNull RatingBar ratingBar, @NonNull TextView tvRateApp, @NonNull TextView tvRateApp1,
      @NonNull TextView tvRateApp2) {
    this.rootView = rootView;
    this.ivCloseRating = ivCloseRating;
    this.ratingBar = ratingBar;
    this.tvRateApp = tvRateApp;
    this.tvRateApp1 = tvRateApp1;
    this.tvRateApp2 = tvRateApp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. For example, if tv_rate_app_1 is absent, the close icon, rating
    // bar and tv_rate_app were found, id ends at R.id.tv_rate_app_1, and tv_rate_app_2 is never
    // searched.
    missingId: {
      id = R.id.iv_close_rating;
      ImageView ivCloseRating = rootView.findViewById(id);
      if (ivCloseRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The three rate texts are distinct IDs, so each must exist separately in the layout even if
      // some are hidden at runtime.
      id = R.id.tv_rate_app;
      TextView tvRateApp = rootView.findViewById(id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tv_rate_app_1;
      TextView tvRateApp1 = rootView.findViewById(id);
      if (tvRateApp1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_app_2;
      TextView tvRateApp2 = rootView.findViewById(id);
      if (tvRateApp2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException after all
      // lookups have passed.
      return new DialogRateAppBinding((RelativeLayout) rootView, ivCloseRating, ratingBar, tvRateApp,
          tvRateApp1, tvRateApp2);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
