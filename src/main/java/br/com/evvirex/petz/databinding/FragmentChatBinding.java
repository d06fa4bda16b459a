/*
 * Binds the chat layout, a ConstraintLayout root holding one WebView, and rejects any tree where
 * that WebView is absent. The root is exposed both through getRoot and as TABONLINECHAT.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout TABONLINECHAT;

  @NonNull
  public final WebView chatWebView;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TABONLINECHAT, @NonNull WebView chatWebView) {
    this.rootView = rootView;
    this.TABONLINECHAT = TABONLINECHAT;
    this.chatWebView = chatWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout TABONLINECHAT = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, the labeled block simply chooses between returning the holder and
    // throwing a NullPointerException that names chatWebView's resource.
    missingId: {
      id = R.id.chatWebView;
      WebView chatWebView = rootView.findViewById(id);
      if (chatWebView == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the identical cast above already
      // succeeded.
      return new FragmentChatBinding((ConstraintLayout) rootView, TABONLINECHAT, chatWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
