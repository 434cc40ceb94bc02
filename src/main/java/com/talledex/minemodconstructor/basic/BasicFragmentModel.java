/*
 * Generic base holding one shared ViewModel of the type parameter, set by the one-argument
 * constructor or through the public field; the no-argument constructor leaves it null.
 */
package com.talledex.minemodconstructor.basic;

import androidx.annotation.Keep;

import androidx.lifecycle.ViewModel;

@Keep
public abstract class BasicFragmentModel<SharedViewModel extends ViewModel> {

   public SharedViewModel sharedViewModel;

   public BasicFragmentModel() {

   }

   public SharedViewModel getSharedViewModel() {
      return sharedViewModel;
   }

   public BasicFragmentModel(SharedViewModel sharedViewModel) {
      this.sharedViewModel = sharedViewModel;
   }
}
