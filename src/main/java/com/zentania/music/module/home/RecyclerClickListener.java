/*
 * Forwards a click to the onItemClick callback of one of four adapter types, passing the position
 * fixed when the listener was built rather than one read at click time.
 */
package com.zentania.music.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentania.qcyyqk.module.home.rank.SongAdapter;
import com.zentania.musicplayer.module.mine.download.MyDownloadAdapter;
import com.zentania.qcyyqk.module.mine.like.MyLikeAdapter;

public final class RecyclerClickListener implements View.OnClickListener {
   public final RecyclerView.Adapter adapter;
   public final int position;
   public final int selector;

   public RecyclerClickListener(RecyclerView.Adapter adapter, int position, int selector) {
      this.selector = selector;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      // The selector must match the adapter's real class, or the cast throws ClassCastException on
      // click: 0 is MusicAdapter, 1 SongAdapter, 2 MyDownloadAdapter.
      switch(this.selector) {
         case 0:
            ((MusicAdapter)this.adapter).onItemClick.invoke(this.position);
            break;
         case 1:
            ((SongAdapter)this.adapter).onItemClick.invoke(this.position);
            break;
         case 2:
            ((MyDownloadAdapter)this.adapter).onItemClick.invoke(this.position);
            break;
         // Any selector above 2 or below 0 treats the adapter as MyLikeAdapter.
         default:
            ((MyLikeAdapter)this.adapter).onItemClick.invoke(this.position);
      }

   }
}
