/*
 * Binds the image and name views of an other-mod row to an OtherModViewHolder by ID, and clears
 * them on a single unbind call.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class OtherModRecyclerViewAdapter$OtherModViewHolder_ViewBinding implements Unbinder {

   public OtherModRecyclerViewAdapter.OtherModViewHolder target;

   public OtherModRecyclerViewAdapter$OtherModViewHolder_ViewBinding(
         OtherModRecyclerViewAdapter.OtherModViewHolder target,
         View source
   ) {
      this.target = target;

      // Every row layout the adapter can inflate (phone, high-dpi and tablet) must contain these
      // IDs with these view classes, or the lookup throws.
      target.modImage = Utils.findRequiredViewAsType(
            source,
            R.id.otherModImage,
            "field 'modImage'",
            AppCompatImageView.class
      );
      target.nameText = Utils.findRequiredViewAsType(
            source,
            R.id.otherModName,
            "field 'nameText'",
            AppCompatTextView.class
      );
   }

   @Override
   public void unbind() {
      OtherModRecyclerViewAdapter.OtherModViewHolder target = this.target;
      // target is nulled by the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.modImage = null;
      target.nameText = null;
   }
}
