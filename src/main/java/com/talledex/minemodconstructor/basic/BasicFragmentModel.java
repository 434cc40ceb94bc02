package com.talledex.minemodconstructor.basic;

import androidx.annotation.Keep;

import b.q.z;

@Keep
public abstract class BasicFragmentModel<SharedViewModel extends z> {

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
