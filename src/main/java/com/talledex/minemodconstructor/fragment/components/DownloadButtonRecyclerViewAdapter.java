/*
 * Shows one button per downloadable part, with each AdActivityHolder carrying that part's state
 * flags. onBindViewHolder turns the flags into label text, background and ad icon visibility, and
 * wires a tap to InformationFragment.startModDownload. When a part's reward is already earned and
 * it has no progress yet, binding alone starts its download. The listener is cast to
 * InformationFragment wherever it is used.
 */
package com.talledex.minemodconstructor.fragment.components;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.ui.items.AdActivityHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DownloadButtonRecyclerViewAdapter extends RecyclerView.Adapter<DownloadButtonRecyclerViewAdapter.DownloadViewHolder> {

   /**
    * Held by reference, not copied; each bind reads the entry and the size from it afresh.
    */
   public final List<AdActivityHolder> items;
   public final DownloadActionListener listener;

   public static class DownloadViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.actionButton)
      public AppCompatButton downloadButton;

      @BindView(R.id.actionButtonText)
      public AppCompatTextView actionButtonText;

      @BindView(R.id.adsIcon)
      public AppCompatImageView adsIcon;

      public AdActivityHolder item;
      public final View rootView;

      public DownloadViewHolder(View view) {
         super(view);

         this.rootView = view;

         ButterKnife.bind(this, view);
      }

   }

   /**
    * Declares no methods; the object passed in is cast to InformationFragment when it is used.
    */
   public interface DownloadActionListener {

   }

   public DownloadButtonRecyclerViewAdapter(
         List<AdActivityHolder> items,
         DownloadActionListener listener
   ) {
      this.items = items;
      this.listener = listener;
   }

   @NotNull
   @Override
   public DownloadViewHolder onCreateViewHolder(
         ViewGroup parent, int viewType
   ) {
      // attachToRoot is false so the RecyclerView attaches the row itself, while the parent still
      // resolves the layout params.
      View view = LayoutInflater.from(parent.getContext().getApplicationContext())
            .inflate(R.layout.item_blue_button, parent, false);
      DownloadViewHolder viewHolder = new DownloadViewHolder(view);

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(
         final DownloadViewHolder holder, int position
   ) {
      holder.item = items.get(position);
      // Labels show position + 1 over the whole list size; e.g. position 0 in a list of 3 reads as
      // part 1 of 3.
      int partCount = items.size();

      // Text is set in priority order, with each later check overwriting the earlier one: the idle
      // or progress label, then the downloaded label, then the wait text while an ad loads.
      if (!holder.item.downloading) {
         String text = holder.rootView
               .getContext().getString(R.string.download_part_text)
               ;
         holder.actionButtonText.setText(String.format(
               text,
               String.valueOf(position + 1),
               String.valueOf(partCount)
         ));
         Drawable background = holder.rootView
               .getContext().getResources()
               .getDrawable(R.drawable.blue_round_corner)
               ;
         holder.downloadButton.setBackgroundDrawable(background);
      } else {
         String textFormat = holder.rootView
               .getContext().getString(R.string.downloading_progress_text);

         String progress = holder.item.progressText;

         if(progress.equals("-0")){
            progress = "0";
         }

         holder.actionButtonText.setText(String.format(
               textFormat,
               progress
         ));
      }

      if(holder.item.downloaded){
         String text = holder.rootView
               .getContext().getString(R.string.part_downloaded_text);

         // This visibility is replaced by the rewardEarned check below, which decides the final ad
         // icon state.
         holder.adsIcon.setVisibility(View.GONE);

         holder.actionButtonText.setText(String.format(
               text,
               String.valueOf(position + 1),
               String.valueOf(partCount)
         ));

         Drawable background = holder.rootView
               .getContext().getResources()
               .getDrawable(R.drawable.green_round_corner)
               ;
         holder.downloadButton.setBackgroundDrawable(background);
      }

      if (holder.item.adLoading) {
         holder.actionButtonText.setText(
               R.string.please_wait_text
         );
      }

      // Every bind sets the icon explicitly because holders are reused across positions with other
      // states.
      if (holder.item.rewardEarned) {
         holder.adsIcon.setVisibility(View.GONE);
      } else {
         holder.adsIcon.setVisibility(View.VISIBLE);
      }

      // The lambda reads holder.item at tap time, while position is the value captured at this
      // bind.
      holder.rootView.setOnClickListener(
            v -> {
               if (listener != null) {
                  ((InformationFragment) listener).startModDownload(
                        holder.item,
                        position
                  );
               }
            }
      );

      // Start the download right away when no ad has to be shown first
      // (only once: a started part has progressText set, so a rebind or a failure does not restart it)
      if (holder.item.rewardEarned && holder.item.progressText == null) {
         if (listener != null) {
            ((InformationFragment) listener).startModDownload(
                  holder.item,
                  position
            );
         }
      }
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, so onBindViewHolder is never reached for it.
      int count = items != null ? items.size() : 0;
      return count;
   }
}
