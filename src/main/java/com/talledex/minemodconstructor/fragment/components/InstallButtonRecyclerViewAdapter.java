/*
 * Lists one button per ActionFile, labelled with its caption, that passes the file to
 * InformationFragment.handleActionResult when tapped. It reuses the download row layout but hides
 * the ad icon on every bind. The listener is cast to InformationFragment in the click handler.
 */
package com.talledex.minemodconstructor.fragment.components;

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

import app.ui.items.ActionFile;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InstallButtonRecyclerViewAdapter extends RecyclerView.Adapter<InstallButtonRecyclerViewAdapter.InstallViewHolder> {

   /**
    * Held by reference; getItemCount reads its size directly, so the list must not be null.
    */
   public final List<ActionFile> items;
   public final InstallActionListener listener;

   public static class InstallViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.actionButton)
      public AppCompatButton installButton;

      @BindView(R.id.actionButtonText)
      public AppCompatTextView actionButtonText;

      @BindView(R.id.adsIcon)
      public AppCompatImageView adsIcon;

      public final View rootView;
      public ActionFile item;

      public InstallViewHolder(View view) {
         super(view);

         this.rootView = view;

         ButterKnife.bind(this, view);
      }

   }

   public interface InstallActionListener {

   }

   public InstallButtonRecyclerViewAdapter(
         List<ActionFile> items,
         InstallActionListener listener
   ) {
      this.items = items;
      this.listener = listener;
   }

   @NotNull
   @Override
   public InstallViewHolder onCreateViewHolder(
         ViewGroup parent, int viewType
   ) {
      View view = LayoutInflater.from(parent.getContext().getApplicationContext())
            .inflate(R.layout.item_blue_button, parent, false);
      InstallViewHolder viewHolder = new InstallViewHolder(view);

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(final InstallViewHolder holder, int position) {
      holder.item = items.get(position);

      ActionFile item = holder.item;

      // The label comes only from caption; no progress or state is shown for an install item.
      holder.actionButtonText.setText(item.caption);

      // Hidden on each bind so no ad icon appears on install rows, whatever state the shared
      // layout starts in.
      holder.adsIcon.setVisibility(View.GONE);

      // The click reads holder.item when tapped, so a recycled holder passes the file bound at
      // that moment; with a null listener nothing happens.
      holder.rootView.setOnClickListener(
            v -> {
               if (listener != null) {
                  ((InformationFragment) listener).handleActionResult(
                        holder.item
                  );
               }
            }
      );
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
