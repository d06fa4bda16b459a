/*
 * Wraps a layout whose root is a single ImageView banner; bind does no lookup and returns a
 * binding where getRoot and ivBanner are the same view.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import java.util.Objects;

public final class CustomLayoutBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView ivBanner;

  private CustomLayoutBinding(ImageView rootView, ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static CustomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomLayoutBinding bind(View rootView) {
    // Rejects a null root with a message naming it; a root of another view type fails at the
    // ImageView cast with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    ImageView ivBanner = (ImageView) rootView;
    return new CustomLayoutBinding((ImageView) rootView, ivBanner);
  }
}
