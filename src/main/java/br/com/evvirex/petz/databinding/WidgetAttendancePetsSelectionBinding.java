/*
 * Holds typed references to the fourteen views of the pets-selection layout and its FrameLayout
 * root, so callers can reach them without looking them up again. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each view by id in a fixed order and passes them
 * all to the private constructor. If a lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a binding is returned only when every listed
 * view was found. The fields are final and set once, so they keep pointing at the views found at
 * bind time.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.ui.custom.history.HistoryWidget;
import br.com.evvirex.petz.attendance.ui.custom.pets.PetsWidget;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class WidgetAttendancePetsSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final CardView cvMyPets;

  @NonNull
  public final ScrollView fragmentServicesMyPets;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final HistoryWidget historyWidget;

  @NonNull
  public final TextView petRequiredMsg;

  @NonNull
  public final LinearLayout petsLayout;

  @NonNull
  public final ShimmerFrameLayout petsProgressShimmer;

  @NonNull
  public final PetsWidget petsWidget;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RelativeLayout reloadPets;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView tvLastService;

  @NonNull
  public final TextView tvPetsProblem;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WidgetAttendancePetsSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull CardView cvMyPets,
      @NonNull ScrollView fragmentServicesMyPets, @NonNull LinearLayout historyContainer,
      @NonNull HistoryWidget historyWidget, @NonNull TextView petRequiredMsg,
      @NonNull LinearLayout petsLayout, @NonNull ShimmerFrameLayout petsProgressShimmer,
      @NonNull PetsWidget petsWidget, @NonNull ConstraintLayout progressBar,
      @NonNull RelativeLayout reloadPets, @NonNull TextView superTitle,
      @NonNull TextView tvLastService, @NonNull TextView tvPetsProblem) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cvMyPets = cvMyPets;
    this.fragmentServicesMyPets = fragmentServicesMyPets;
    this.historyContainer = historyContainer;
    this.historyWidget = historyWidget;
    this.petRequiredMsg = petRequiredMsg;
    this.petsLayout = petsLayout;
    this.petsProgressShimmer = petsProgressShimmer;
    this.petsWidget = petsWidget;
    this.progressBar = progressBar;
    this.reloadPets = reloadPets;
    this.superTitle = superTitle;
    this.tvLastService = tvLastService;
    this.tvPetsProblem = tvPetsProblem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAttendancePetsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAttendancePetsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root. The
    // tree is always inflated detached and then added by hand, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_attendance_pets_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetAttendancePetsSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it below.
    int id;
    // id always holds the id of the last view looked up, so a break reports the view that was
    // missing. For example, if cv_my_pets is absent, btn_select is found, id becomes
    // R.id.cv_my_pets, the lookup returns null, and that name goes into the message.
    missingId: {
      id = R.id.btn_select;
      // findViewById searches the root and all its descendants. The assignment also casts the
      // result, so a view of another class at this id throws ClassCastException instead of being
      // reported as missing.
      MaterialButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cv_my_pets;
      CardView cvMyPets = rootView.findViewById(id);
      if (cvMyPets == null) {
        break missingId;
      }

      id = R.id.fragment_services_my_pets;
      ScrollView fragmentServicesMyPets = rootView.findViewById(id);
      if (fragmentServicesMyPets == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_widget;
      HistoryWidget historyWidget = rootView.findViewById(id);
      if (historyWidget == null) {
        break missingId;
      }

      id = R.id.pet_required_msg;
      TextView petRequiredMsg = rootView.findViewById(id);
      if (petRequiredMsg == null) {
        break missingId;
      }

      id = R.id.pets_layout;
      LinearLayout petsLayout = rootView.findViewById(id);
      if (petsLayout == null) {
        break missingId;
      }

      id = R.id.pets_progress_shimmer;
      ShimmerFrameLayout petsProgressShimmer = rootView.findViewById(id);
      if (petsProgressShimmer == null) {
        break missingId;
      }

      id = R.id.pets_widget;
      PetsWidget petsWidget = rootView.findViewById(id);
      if (petsWidget == null) {
        break missingId;
      }

      // This id comes from the br.com.petz R class, not this package's R, and the lookup succeeds
      // only if that id is present in this layout.
      id = br.com.petz.R.id.progress_bar;
      ConstraintLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload_pets;
      RelativeLayout reloadPets = rootView.findViewById(id);
      if (reloadPets == null) {
        break missingId;
      }

      id = R.id.super_title;
      TextView superTitle = rootView.findViewById(id);
      if (superTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_service;
      TextView tvLastService = rootView.findViewById(id);
      if (tvLastService == null) {
        break missingId;
      }

      id = R.id.tv_pets_problem;
      TextView tvPetsProblem = rootView.findViewById(id);
      if (tvPetsProblem == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout here, so a root of another class fails with
      // ClassCastException only after all fourteen lookups have succeeded.
      return new WidgetAttendancePetsSelectionBinding((FrameLayout) rootView, btnSelect, cvMyPets,
          fragmentServicesMyPets, historyContainer, historyWidget, petRequiredMsg, petsLayout,
          petsProgressShimmer, petsWidget, progressBar, reloadPets, superTitle, tvLastService,
          tvPetsProblem);
    }
    // getResourceName turns the int id into its package:type/name string and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing and the
    // failure reaches whoever inflated the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
