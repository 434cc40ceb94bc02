/*
 * Fills MainActivity's two loading views by looking up their IDs in the given root view, and
 * undoes that once in unbind. findRequiredViewAsType throws with the quoted field name if a view
 * is missing or of another class.
 */
package com.talledex.minemodconstructor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.appblockgames.soccer.world.cup.mcpe.R;

public class MainActivity_ViewBinding implements Unbinder {
   public MainActivity target;

   public MainActivity_ViewBinding(MainActivity target, View source) {
      this.target = target;

      target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingAnimation'", ImageView.class);
      target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
   }

   @Override
   public void unbind() {
      MainActivity target = this.target;
      // target serves as the bound flag: it is nulled before the fields are cleared, and a second
      // unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.loadingAnimation = null;
      target.loadingText = null;
   }
}
