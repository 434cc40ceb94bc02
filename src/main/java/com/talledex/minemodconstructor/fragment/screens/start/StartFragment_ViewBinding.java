/*
 * Fills StartFragment's startButton and topAdLayout from an inflated layout and nulls both on
 * unbind; a second unbind throws because target is already null.
 */
package com.talledex.minemodconstructor.fragment.screens.start;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class StartFragment_ViewBinding implements Unbinder {
  public StartFragment target;

  public StartFragment_ViewBinding(StartFragment target, View source) {
    this.target = target;

    target.startButton = Utils.findRequiredViewAsType(source, R.id.startButton, "field 'startButton'", AppCompatButton.class);
    // topAdLayout must be a FrameLayout in the layout, because the lookup casts it and fails
    // otherwise.
    target.topAdLayout = Utils.findRequiredViewAsType(source, R.id.topAdLayout, "field 'topAdLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startButton = null;
    target.topAdLayout = null;
  }
}
