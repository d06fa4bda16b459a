/*
 * Binds the fragment_terms_and_conditions layout, whose root is a RelativeLayout, to typed fields:
 * a confirm button, a scroll view, six numbered text views and a next text view. inflate builds
 * the tree and passes it to bind. bind checks nine ids in order, all from the imported R class,
 * and throws a NullPointerException naming the first absent one. Only when all of them exist does
 * the private constructor build the instance.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the root's layout type without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTermsOk;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; the only caller is bind, after all nine lookups succeed.
   */
  private FragmentTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTermsOk, @NonNull ScrollView scrollView1, @NonNull TextView textView1,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnTermsOk = btnTermsOk;
    this.scrollView1 = scrollView1;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks here to the error path, so a returned binding always has every
    // field set.
    missingId: {
      id = R.id.btn_terms_ok;
      Button btnTermsOk = rootView.findViewById(id);
      if (btnTermsOk == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentTermsAndConditionsBinding((RelativeLayout) rootView, btnTermsOk,
          scrollView1, textView1, textView4, textView5, textView6, textView7, textView8, tvNext);
    }
    // Example: btn_terms_ok, scrollView1 and textView1 are found and textView4 is not, so id holds
    // textView4's id and the exception names it; the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
