/*
 * Binds the button, label and ad icon of an install row to an InstallViewHolder by ID, and clears
 * them on unbind. It looks up the same three IDs as the download row binding because both adapters
 * inflate item_blue_button. Here the button is stored in installButton.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class InstallButtonRecyclerViewAdapter$InstallViewHolder_ViewBinding implements Unbinder {

   public InstallButtonRecyclerViewAdapter.InstallViewHolder target;

   public InstallButtonRecyclerViewAdapter$InstallViewHolder_ViewBinding(
         InstallButtonRecyclerViewAdapter.InstallViewHolder target,
         View source
   ) {
      this.target = target;

      // Each lookup throws with the quoted field name if the row view lacks the ID or holds a
      // different view class.
      target.installButton = Utils.findRequiredViewAsType(
            source,
            R.id.actionButton,
            "field 'installButton'",
            AppCompatButton.class
      );
      target.actionButtonText = Utils.findRequiredViewAsType(
            source,
            R.id.actionButtonText,
            "field 'actionButtonText'",
            AppCompatTextView.class
      );
      target.adsIcon = Utils.findRequiredViewAsType(
            source,
            R.id.adsIcon,
            "field 'adsIcon'",
            AppCompatImageView.class
      );
   }

   @Override
   public void unbind() {
      InstallButtonRecyclerViewAdapter.InstallViewHolder target = this.target;
      // The first unbind nulls target, so a repeated call throws rather than clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.installButton = null;
      target.actionButtonText = null;
      target.adsIcon = null;
   }
}
