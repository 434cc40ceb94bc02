/*
 * Shows other mods as image-and-name cards, and tapping a card opens its store page. The row
 * layout is picked from the tablet and smallScreen flags given at construction. Each bind loads a
 * full image by file name from a fixed content address. That load uses a thumbnail from the item's
 * storage reference and a spinner placeholder. The listener is cast to InformationFragment, which
 * both starts the store activity and shows any error.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.talledex.minemodconstructor.model.TryOtherModModelItem;
import com.google.firebase.storage.StorageReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.base.MessageType;
import app.ui.items.HolderImageListener;
import app.ads.callback.AppRequestBuilder;
import app.ads.callback.AppRequestManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OtherModRecyclerViewAdapter extends RecyclerView.Adapter<OtherModRecyclerViewAdapter.OtherModViewHolder> {

   public final List<TryOtherModModelItem> items;
   public final OtherModActionListener listener;
   /**
    * tablet takes precedence: when it is true the tablet layout is used whatever smallScreen says.
    */
   public final boolean tablet;
   public final boolean smallScreen;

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
         boolean smallScreen
   ) {
      this.items = items;
      this.listener = listener;
      this.tablet = tablet;
      this.smallScreen = smallScreen;
   }

   @NotNull
   @Override
   public OtherModViewHolder onCreateViewHolder(
         ViewGroup parent, int viewType
   ) {
      // Three layouts are possible; e.g. tablet false with smallScreen true gives
      // item_other_mod_high_dpi, and tablet true always gives item_other_mod_tablet.
      View view = null;
      if (!tablet) {
         if (!smallScreen) {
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
      // A new white spinner with a 60 px radius and 8 px stroke is built and started on every
      // bind, then used as the placeholder for both requests.
      CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(
            holder.rootView.getContext()
      );
      int[] colors = {Color.WHITE};
      circularProgressDrawable.setColorSchemeColors(colors);
      circularProgressDrawable.invalidateSelf();
      circularProgressDrawable.setCenterRadius(60.0F);
      circularProgressDrawable.invalidateSelf();
      circularProgressDrawable.setStrokeWidth(8.0F);
      circularProgressDrawable.start();

      //CREATE PATH FROM FILE NAME
      String fileName = holder.item.getStorageReference().getName();

      // The cast relies on Glide.with returning an AppRequestManager. The address takes only the
      // last segment of the storage path, so folders in that path do not appear in it.
      AppRequestBuilder request = ((AppRequestManager) Glide.with(holder.rootView))
            .loadFromUrl("https://content.example/world_soccer_cup/" + fileName);

      // Thumbnail loaded from the storage reference while the main image loads
      RequestManager requestManager = Glide.with(holder.rootView);
      StorageReference storageReference = holder.item.getStorageReference();
      RequestBuilder<Drawable> thumbnailBuilder = requestManager.asDrawable();
      thumbnailBuilder.load(storageReference);
      // HolderImageListener gets the holder so it can act on the thumbnail's load result.
      AppRequestBuilder thumbnailRequest = (AppRequestBuilder) thumbnailBuilder;
      HolderImageListener imageListener = new HolderImageListener(holder);
      thumbnailRequest.listener(imageListener);
      // The thumbnail shows while the main image loads, and both requests keep source and
      // transformed data in the disk cache.
      request.thumbnail(thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(circularProgressDrawable));

      // into starts the load and replaces any earlier request on this recycled ImageView, so a
      // previous item's image does not land in the new row.
      request
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.modImage);

      holder.nameText.setText(
            holder.item.getName()
      );

      // The click passes the holder, so the link used is the one of the item bound at tap time.
      holder.rootView.setOnClickListener(
            v -> openPlayStore(holder, v)
      );
   }

   public void openPlayStore(
         final OtherModViewHolder holder, View v
   ) {
      // With a null listener a tap does nothing.
      if (listener != null) {
         TryOtherModModelItem item = holder.item;
         InformationFragment fragment = (InformationFragment) listener;
         String link = item.getLink();
         // The item's link is used as the app ID in the store details address. Because the intent
         // is limited to the store's package, startActivity throws ActivityNotFoundException when
         // that app is absent.
         Intent intent = new Intent(Intent.ACTION_VIEW)
               .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + link))
               .setPackage("com.android.vending");
         try {
            fragment.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // The error is shown as a long message through the fragment instead of letting the
            // exception escape the click handler.
            fragment.showMessage(MessageType.ERROR, e.getLocalizedMessage(), Toast.LENGTH_LONG);
         }
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
