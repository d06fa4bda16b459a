/*
 * Provides typed references to all 26 views of the view_billing_frequency layout under a
 * LinearLayout root. bind walks the ids one by one and keeps the current id in a local, so a
 * missing view can be reported by resource name. It then passes the found views to the private
 * constructor together with the root. Every field is final and set only in the constructor, so a
 * caller that re-inflates the layout must obtain a new binding from inflate or bind.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ViewBillingFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the app R class, unlike the interval fields that follow, which use
   * br.com.petz.R.
   */
  @NonNull
  public final TextView commonIntervals;

  /**
   * The only editable input in the binding; every other non-layout field is a plain TextView.
   */
  @NonNull
  public final EditText customInterval;

  /**
   * interval15 through interval90 are six separate TextViews, each bound to its own id in
   * br.com.petz.R; nothing here links them to one another.
   */
  @NonNull
  public final TextView interval15;

  @NonNull
  public final TextView interval20;

  @NonNull
  public final TextView interval30;

  @NonNull
  public final TextView interval45;

  @NonNull
  public final TextView interval60;

  @NonNull
  public final TextView interval90;

  /**
   * layout1, layout2 and their _cover counterparts are four LinearLayouts found by id; the binding
   * holds only references to them and adds no relation between them.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout1Cover;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout2Cover;

  @NonNull
  public final LinearLayout llDefaultIntervals;

  @NonNull
  public final LinearLayout llManualIntervals;

  /**
   * Of the rl_interval ids, only rl_interval4 and rl_interval8 are bound without the _cover
   * suffix. The other eight fields are cover variants, giving ten rl_interval views in total.
   */
  @NonNull
  public final TextView rlInterval1Cover;

  @NonNull
  public final TextView rlInterval2Cover;

  @NonNull
  public final TextView rlInterval3Cover;

  @NonNull
  public final TextView rlInterval4;

  @NonNull
  public final TextView rlInterval4Cover;

  @NonNull
  public final TextView rlInterval5Cover;

  @NonNull
  public final TextView rlInterval6Cover;

  @NonNull
  public final TextView rlInterval7Cover;

  @NonNull
  public final TextView rlInterval8;

  @NonNull
  public final TextView rlInterval8Cover;

  @NonNull
  public final TextView tvAnotherInterval;

  @NonNull
  public final TextView tvInterval;

  /**
   * Takes the root first, then the 26 views in the same order bind finds them, 27 arguments in
   * all. A reordering here must be mirrored in bind's call, or views land in the wrong fields
   * wherever their types match.
   */
  private ViewBillingFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonIntervals, @NonNull EditText customInterval,
      @NonNull TextView interval15, @NonNull TextView interval20, @NonNull TextView interval30,
      @NonNull TextView interval45, @NonNull TextView interval60, @NonNull TextView interval90,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout1Cover,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout2Cover,
      @NonNull LinearLayout llDefaultIntervals, @NonNull LinearLayout llManualIntervals,
      @NonNull TextView rlInterval1Cover, @NonNull TextView rlInterval2Cover,
      @NonNull TextView rlInterval3Cover, @NonNull TextView rlInterval4,
      @NonNull TextView rlInterval4Cover, @NonNull TextView rlInterval5Cover,
      @NonNull TextView rlInterval6Cover, @NonNull TextView rlInterval7Cover,
      @NonNull TextView rlInterval8, @NonNull TextView rlInterval8Cover,
      @NonNull TextView tvAnotherInterval, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.commonIntervals = commonIntervals;
    this.customInterval = customInterval;
    this.interval15 = interval15;
    this.interval20 = interval20;
    this.interval30 = interval30;
    this.interval45 = interval45;
    this.interval60 = interval60;
    this.interval90 = interval90;
    this.layout1 = layout1;
    this.layout1Cover = layout1Cover;
    this.layout2 = layout2;
    this.layout2Cover = layout2Cover;
    this.llDefaultIntervals = llDefaultIntervals;
    this.llManualIntervals = llManualIntervals;
    this.rlInterval1Cover = rlInterval1Cover;
    this.rlInterval2Cover = rlInterval2Cover;
    this.rlInterval3Cover = rlInterval3Cover;
    this.rlInterval4 = rlInterval4;
    this.rlInterval4Cover = rlInterval4Cover;
    this.rlInterval5Cover = rlInterval5Cover;
    this.rlInterval6Cover = rlInterval6Cover;
    this.rlInterval7Cover = rlInterval7Cover;
    this.rlInterval8 = rlInterval8;
    this.rlInterval8Cover = rlInterval8Cover;
    this.tvAnotherInterval = tvAnotherInterval;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The later addView performs the
    // attachment, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_billing_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id holding
    // the lookup that came back null.
    missingId: {
      id = R.id.commonIntervals;
      TextView commonIntervals = rootView.findViewById(id);
      if (commonIntervals == null) {
        break missingId;
      }

      // From here the id source switches to br.com.petz.R for customInterval and the six interval
      // ids, then returns to the app R class at layout1.
      id = br.com.petz.R.id.customInterval;
      EditText customInterval = rootView.findViewById(id);
      if (customInterval == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval15;
      TextView interval15 = rootView.findViewById(id);
      if (interval15 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval20;
      TextView interval20 = rootView.findViewById(id);
      if (interval20 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval30;
      TextView interval30 = rootView.findViewById(id);
      if (interval30 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval45;
      TextView interval45 = rootView.findViewById(id);
      if (interval45 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval60;
      TextView interval60 = rootView.findViewById(id);
      if (interval60 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.interval90;
      TextView interval90 = rootView.findViewById(id);
      if (interval90 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below the root, so layout1 and the views after it
      // may sit at any depth.
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout1_cover;
      LinearLayout layout1Cover = rootView.findViewById(id);
      if (layout1Cover == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout2_cover;
      LinearLayout layout2Cover = rootView.findViewById(id);
      if (layout2Cover == null) {
        break missingId;
      }

      // The two ll_ containers are typed as LinearLayout. If the layout declares another view type
      // under these ids, the assignment from findViewById throws ClassCastException.
      id = R.id.ll_default_intervals;
      LinearLayout llDefaultIntervals = rootView.findViewById(id);
      if (llDefaultIntervals == null) {
        break missingId;
      }

      id = R.id.ll_manual_intervals;
      LinearLayout llManualIntervals = rootView.findViewById(id);
      if (llManualIntervals == null) {
        break missingId;
      }

      id = R.id.rl_interval1_cover;
      TextView rlInterval1Cover = rootView.findViewById(id);
      if (rlInterval1Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval2_cover;
      TextView rlInterval2Cover = rootView.findViewById(id);
      if (rlInterval2Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval3_cover;
      TextView rlInterval3Cover = rootView.findViewById(id);
      if (rlInterval3Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval4;
      TextView rlInterval4 = rootView.findViewById(id);
      if (rlInterval4 == null) {
        break missingId;
      }

      id = R.id.rl_interval4_cover;
      TextView rlInterval4Cover = rootView.findViewById(id);
      if (rlInterval4Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval5_cover;
      TextView rlInterval5Cover = rootView.findViewById(id);
      if (rlInterval5Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval6_cover;
      TextView rlInterval6Cover = rootView.findViewById(id);
      if (rlInterval6Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval7_cover;
      TextView rlInterval7Cover = rootView.findViewById(id);
      if (rlInterval7Cover == null) {
        break missingId;
      }

      id = R.id.rl_interval8;
      TextView rlInterval8 = rootView.findViewById(id);
      if (rlInterval8 == null) {
        break missingId;
      }

      id = R.id.rl_interval8_cover;
      TextView rlInterval8Cover = rootView.findViewById(id);
      if (rlInterval8Cover == null) {
        break missingId;
      }

      // tv_another_interval and tv_interval are checked last, so they are reported only when every
      // earlier id was found.
      id = R.id.tv_another_interval;
      TextView tvAnotherInterval = rootView.findViewById(id);
      if (tvAnotherInterval == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The root cast to LinearLayout is the
      // one check left, and it fails with ClassCastException for another root type.
      return new ViewBillingFrequencyBinding((LinearLayout) rootView, commonIntervals,
          customInterval, interval15, interval20, interval30, interval45, interval60, interval90,
          layout1, layout1Cover, layout2, layout2Cover, llDefaultIntervals, llManualIntervals,
          rlInterval1Cover, rlInterval2Cover, rlInterval3Cover, rlInterval4, rlInterval4Cover,
          rlInterval5Cover, rlInterval6Cover, rlInterval7Cover, rlInterval8, rlInterval8Cover,
          tvAnotherInterval, tvInterval);
    }
    // Example: if rl_interval5_cover is absent, the 19 earlier lookups pass and id holds
    // R.id.rl_interval5_cover, so the message ends with id/rl_interval5_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
