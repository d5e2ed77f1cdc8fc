/*
 * Click listener for one queue row that passes the bound item and the holder's current position to
 * one of three MusicQueueAdapter callbacks chosen by kind.
 */
package com.zentania.qcyyqk.module.home.musicplay;

import android.view.View;

import com.zentania.music.module.home.HomeMusicItem;

public final class QueueItemClickListener implements View.OnClickListener {
   public final MusicQueueAdapter adapter;
   public final QueueViewHolder holder;
   public final HomeMusicItem item;
   public final int kind;

   public QueueItemClickListener(MusicQueueAdapter adapter, HomeMusicItem item, QueueViewHolder holder, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
         case 0:
            // The position is read at click time, so it follows moved rows; once the row is gone,
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1).
            this.adapter.onItemClick.invoke(this.item, this.holder.getBindingAdapterPosition());
            break;
         case 1:
            this.adapter.onRemoveClick.invoke(this.item, this.holder.getBindingAdapterPosition());
            break;
         default:
            this.adapter.onLoveClick.invoke(this.item, this.holder.getBindingAdapterPosition());
      }

   }
}
