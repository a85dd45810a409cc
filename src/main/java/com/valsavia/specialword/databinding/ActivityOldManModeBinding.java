/*
 * Inflates or binds a layout whose root is a RelativeLayout and exposes its single required Button
 * as a public final field. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the button's ID when the lookup returns null.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;

public final class ActivityOldManModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeMode;

  private ActivityOldManModeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeMode) {
    this.rootView = rootView;
    this.btnChangeMode = btnChangeMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldManModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldManModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value equal to the new root. Attaching afterwards with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldManModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With only one lookup, the labelled block still separates the success return from the failure
    // path below.
    missingId: {
      id = R.id.cx;
      Button btnChangeMode = rootView.findViewById(id);
      if (btnChangeMode == null) {
        break missingId;
      }

      return new ActivityOldManModeBinding((RelativeLayout) rootView, btnChangeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
