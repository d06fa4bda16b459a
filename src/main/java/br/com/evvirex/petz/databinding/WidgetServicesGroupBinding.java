/*
 * Holds the widget_services_group root and its services list for callers that use view binding.
 * inflate builds the layout and passes it to bind. bind looks up the list by id and either wraps
 * root and list or throws, naming the missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Binding for widget_services_group: a FrameLayout root that must contain rv_services_groups.
 */
public final class WidgetServicesGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvServicesGroups;

  private WidgetServicesGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvServicesGroups) {
    this.rootView = rootView;
    this.rvServicesGroups = rvServicesGroups;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetServicesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetServicesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always gets the layout's own root
    // rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.widget_services_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetServicesGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_services_groups;
      RecyclerView rvServicesGroups = rootView.findViewById(id);
      if (rvServicesGroups == null) {
        // Leaves the block with id still set, so the message below names the view that was not
        // found.
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new WidgetServicesGroupBinding((FrameLayout) rootView, rvServicesGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
