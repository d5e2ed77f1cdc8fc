package com.zentania.qcyyqk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentania.music.util.PlayQueue;
import com.zentania.music.util.QueueDialogs;
import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlayerViewModel;

/** M6: the queue dialog plays from a row, removes rows from the queue and the player, and closes once empty. */
@RunWith(RobolectricTestRunner.class)
public class QueueDialogTest {
    @Test
    public void rowsPlayAndRemoveAndTheDialogClosesWhenTheQueueEmpties() {
        MainActivity main = PlayerTestSupport.startMain().get();
        PlayQueue.INSTANCE.setQueueAndPlay(0, PlayerTestSupport.builtInSongs().subList(0, 3));
        PlayerTestSupport.advance(1500);
        QueueDialogs.showQueueDialog(main);
        PlayerTestSupport.advance(200);
        DialogFragment dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_queue);
        TextView title = dialog.requireView().findViewById(R.id.tv_list_title);
        assertEquals("当前播放列表 3", title.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        PlayerViewModel viewModel = PlayQueue.getPlayerViewModel();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        PlayerTestSupport.advance(1500);
        assertEquals(PlayerTestSupport.TITLES[2], viewModel.playingMusicItem.getValue().getTitle());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        PlayerTestSupport.advance(500);
        assertEquals("当前播放列表 2", title.getText().toString());
        assertEquals(2, PlayQueue.INSTANCE.getQueue().size());
        assertEquals(1, (int) viewModel.playPosition.getValue());
        assertEquals(PlayerTestSupport.TITLES[2], viewModel.playingMusicItem.getValue().getTitle());

        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
            PlayerTestSupport.advance(500);
        }
        assertEquals(0, PlayQueue.INSTANCE.getQueue().size());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
