/*
 * Binds the three views of a download row (the button, its label and the ad icon) to a
 * DownloadViewHolder by looking up their IDs in the row view. unbind clears these fields again.
 * The install row binding looks up the same three IDs, since both adapters inflate
 * item_blue_button.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class DownloadButtonRecyclerViewAdapter$DownloadViewHolder_ViewBinding implements Unbinder {

   public DownloadButtonRecyclerViewAdapter.DownloadViewHolder target;

   public DownloadButtonRecyclerViewAdapter$DownloadViewHolder_ViewBinding(
         DownloadButtonRecyclerViewAdapter.DownloadViewHolder target,
         View source
   ) {
      this.target = target;

      // Each lookup throws, naming the quoted field, if the ID is missing from source or holds a
      // different view class, so a layout change fails when the holder is created.
      target.downloadButton = Utils.findRequiredViewAsType(
            source,
            R.id.actionButton,
            "field 'downloadButton'",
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
      DownloadButtonRecyclerViewAdapter.DownloadViewHolder target = this.target;
      // The first unbind nulls target, so any later call throws instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.downloadButton = null;
      target.actionButtonText = null;
      target.adsIcon = null;
   }
}
