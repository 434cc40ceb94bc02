/*
 * Fills LoadingFragment's errorText and retryButton, the two @BindView fields it declares, from an
 * inflated layout, and clears them on unbind, which may run only once per binder.
 */
package com.talledex.minemodconstructor.fragment.screens.loading;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class LoadingFragment_ViewBinding implements Unbinder {
  public LoadingFragment target;

  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing from source or if the view is
    // not of the given class.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", AppCompatTextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    LoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorText = null;
    target.retryButton = null;
  }
}
