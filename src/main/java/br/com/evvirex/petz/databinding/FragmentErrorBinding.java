/*
 * Wraps the inflated error layout in an object holding typed references to its ConstraintLayout
 * root, one button and three text views. inflate always builds the view tree detached. It adds the
 * tree to the parent only on request, then passes it to bind. bind looks up each child by id and
 * throws on the first one it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Instances come only from bind, because the constructor is private and only stores views that
 * bind has already checked.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout fragmentError;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorCause;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout fragmentError, @NonNull TextView textView10,
      @NonNull TextView tvError, @NonNull TextView tvErrorCause) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fragmentError = fragmentError;
    this.textView10 = textView10;
    this.tvError = tvError;
    this.tvErrorCause = tvErrorCause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // btn_continue is resolved through br.com.petz.R while the other ids use
      // br.com.evvirex.petz.R; the same id is used for both the lookup and the failure message.
      id = br.com.petz.R.id.btn_continue;
      Button btnContinue = rootView.findViewById(br.com.petz.R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      ConstraintLayout fragmentError = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_cause;
      TextView tvErrorCause = rootView.findViewById(R.id.tv_error_cause);
      if (tvErrorCause == null) {
        break missingId;
      }

      return new FragmentErrorBinding((ConstraintLayout) rootView, btnContinue, fragmentError,
          textView10, tvError, tvErrorCause);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a missing
    // tv_error gives a message ending in the full resource name, package:id/tv_error.
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
