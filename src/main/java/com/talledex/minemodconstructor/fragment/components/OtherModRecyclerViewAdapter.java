package com.talledex.minemodconstructor.fragment.components;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import b.a0.t;
import b.z.a.c_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.talledex.minemodconstructor.model.TryOtherModModelItem;
import com.google.firebase.storage.StorageReference;

import d.b.a.h_2;
import d.b.a.i_2;
import app.mod.kit.base.MessageType;
import app.mod.kit.data.model.OtherModImageListener;
import app.ads.callback.AppRequestBuilder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OtherModRecyclerViewAdapter extends RecyclerView.Adapter<OtherModRecyclerViewAdapter.OtherModViewHolder> {

   public final List<TryOtherModModelItem> items;
   public final OtherModActionListener listener;
   public final boolean tablet;
   public final boolean highDpi;

   public static class OtherModViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.otherModImage)
      public AppCompatImageView modImage;
      @BindView(R.id.otherModName)
      public AppCompatTextView nameText;

      public final View rootView;
      public TryOtherModModelItem item;

      public OtherModViewHolder(View view) {
         super(view);

         this.rootView = view;

         ButterKnife.bind(this, view);
      }
   }

   public interface OtherModActionListener {

   }

   public OtherModRecyclerViewAdapter(
         List<TryOtherModModelItem> items,
         OtherModActionListener listener,
         boolean tablet,
         boolean highDpi
   ) {
      this.items = items;
      this.listener = listener;
      this.tablet = tablet;
      this.highDpi = highDpi;
   }

   @NotNull
   @Override
   public OtherModViewHolder onCreateViewHolder(
         ViewGroup parent, int viewType
   ) {
      View view = null;
      if (!tablet) {
         if (!highDpi) {
            view = LayoutInflater.from(parent.getContext().getApplicationContext())
                  .inflate(R.layout.item_other_mod, parent, false);
         } else {
            view = LayoutInflater.from(parent.getContext().getApplicationContext())
                  .inflate(R.layout.item_other_mod_high_dpi, parent, false);
         }
      } else {
         view = LayoutInflater.from(parent.getContext().getApplicationContext())
               .inflate(R.layout.item_other_mod_tablet, parent, false);
      }

      OtherModViewHolder viewHolder = new OtherModViewHolder(view);

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(
         final OtherModViewHolder holder, int position
   ) {
      holder.item = items.get(position);
      c_2 circularProgressDrawable = new c_2(
            holder.rootView.getContext()
      );
      int[] colors = {-1};
      c_2.a_2 ring = circularProgressDrawable.b;
      ring.i = colors;
      ring.a(0);
      circularProgressDrawable.b.a(0);
      circularProgressDrawable.invalidateSelf();
      circularProgressDrawable.b.q = 60.0F;
      circularProgressDrawable.invalidateSelf();
      circularProgressDrawable.b(8.0F);
      circularProgressDrawable.start();

      //CREATE PATH FROM FILE NAME
      String fileName = holder.item.getStorageReference().getName();

      AppRequestBuilder request = t.H(holder.rootView)
            .q("https://content.example/world_soccer_cup/" + fileName);

      // Thumbnail loaded from the storage reference while the main image loads
      i_2 requestManager = t.H(holder.rootView);
      StorageReference storageReference = holder.item.getStorageReference();
      h_2<Drawable> thumbnailBuilder = requestManager.j();
      thumbnailBuilder.E(storageReference);
      AppRequestBuilder thumbnailRequest = (AppRequestBuilder) thumbnailBuilder;
      OtherModImageListener imageListener = new OtherModImageListener(holder);
      thumbnailRequest.H = null;
      thumbnailRequest.y(imageListener);
      request.I = thumbnailRequest.I(d.b.a.m.t.k.a).p(circularProgressDrawable);

      request
            .p(circularProgressDrawable)
            .I(d.b.a.m.t.k.a)
            .D(holder.modImage);

      holder.nameText.setText(
            holder.item.getName()
      );

      holder.rootView.setOnClickListener(
            v -> openPlayStore(holder, v)
      );
   }

   public void openPlayStore(
         final OtherModViewHolder holder, View v
   ) {
      if (listener != null) {
         TryOtherModModelItem item = holder.item;
         InformationFragment fragment = (InformationFragment) listener;
         String link = item.getLink();
         Intent intent = new Intent("android.intent.action.VIEW")
               .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + link))
               .setPackage("com.android.vending");
         try {
            fragment.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            fragment.showMessage(MessageType.ERROR, e.getLocalizedMessage(), 1);
         }
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
