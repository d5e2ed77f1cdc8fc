package com.zentania.qcyyqk.module.home.musicplay;

import android.view.View;

import com.zentania.music.module.home.HomeMusicItem;

public final class MusicPlayClickListener implements View.OnClickListener {
   public final MusicQueueAdapter host;
   public final QueueViewHolder holder;
   public final HomeMusicItem item;
   public final int kind;

   public MusicPlayClickListener(MusicQueueAdapter host, HomeMusicItem item, QueueViewHolder holder, int kind) {
      this.kind = kind;
      this.host = host;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      // Kind 0 is item click and 1 is remove. Any other value goes to love.
      switch(this.kind) {
         case 0:
            // The position is read at click time, so it reflects moves since binding. It can be
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            this.host.onItemClick.invoke(this.item, this.holder.getBindingAdapterPosition());
            break;
         case 1:
            this.host.onRemoveClick.invoke(this.item, this.holder.getBindingAdapterPosition());
            break;
         default:
            this.host.onLoveClick.invoke(this.item, this.holder.getBindingAdapterPosition());
      }

   }
}
