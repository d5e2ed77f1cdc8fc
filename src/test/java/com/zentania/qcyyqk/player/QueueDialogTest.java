/*
 * Drives the queue dialog opened from the main screen. A three-song queue is shown, a row tap
 * switches the playing song, and delete buttons shrink both the queue and the player's position.
 * Removing the last row dismisses the dialog. dialogOf finds the dialog among the activity's
 * fragments, and observers counts LiveData observers by reflection, so the test can check that the
 * closed dialog stops observing. Every step polls with waitUntil, because rows rebind and playback
 * changes after a click returns.
 */
package com.zentania.qcyyqk.player;

import static com.zentania.qcyyqk.WaitUntil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentania.music.util.PlayQueue;
import com.zentania.music.util.QueueDialogs;
import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.main.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlayerViewModel;

/** M6: the queue dialog plays from a row, removes rows from the queue and the player, and closes once empty. */
@RunWith(RobolectricTestRunner.class)
public class QueueDialogTest {
    /**
     * Returns the first DialogFragment held by the support fragment manager, or null before the
     * dialog is attached; the polling calls it repeatedly.
     */
    private static DialogFragment dialogOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * Reads LiveData's private mObservers map and returns its size, so it depends on that androidx
     * field name and throws if the field is absent.
     */
    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(data)).size();
    }

    @Test
    public void rowsPlayAndRemoveAndTheDialogClosesWhenTheQueueEmpties() throws ReflectiveOperationException {
        MainActivity main = PlayerTestSupport.startMain().get();
        PlayQueue.INSTANCE.setQueueAndPlay(0, PlayerTestSupport.builtInSongs().subList(0, 3));
        PlayerViewModel viewModel = PlayQueue.getPlayerViewModel();
        waitUntil(() -> viewModel.playingMusicItem.getValue() != null);
        // Taken after playback starts and before the dialog opens, so any observer the dialog's
        // list leaves behind would show up as a difference from this count.
        int observersBefore = observers(viewModel.playingMusicItem);
        QueueDialogs.showQueueDialog(main);
        waitUntil(() -> dialogOf(main) != null && dialogOf(main).getView() != null);
        DialogFragment dialog = dialogOf(main);
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_queue);
        TextView title = dialog.requireView().findViewById(R.id.tv_list_title);
        // Clicking needs a bound view, and rows are laid out only after the adapter is set, so the
        // wait covers the third row.
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("当前播放列表 3", title.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The wait also needs row 0 bound, because the next step deletes that row.
        waitUntil(() -> PlayerTestSupport.TITLES[2].equals(viewModel.playingMusicItem.getValue().getTitle())
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(PlayerTestSupport.TITLES[2], viewModel.playingMusicItem.getValue().getTitle());

        // Deleting row 0, which comes before the playing song, keeps that song playing but shifts
        // its index. For example, queue [0,1,2] playing index 2 becomes [1,2] with position 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> "当前播放列表 2".equals(title.getText().toString())
                && viewModel.playPosition.getValue() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("当前播放列表 2", title.getText().toString());
        assertEquals(2, PlayQueue.INSTANCE.getQueue().size());
        assertEquals(1, (int) viewModel.playPosition.getValue());
        assertEquals(PlayerTestSupport.TITLES[2], viewModel.playingMusicItem.getValue().getTitle());

        // Two more deletions empty the queue; after the last one the dialog may be gone or just
        // hidden, so both outcomes are accepted.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> "当前播放列表 1".equals(title.getText().toString())
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertEquals(0, PlayQueue.INSTANCE.getQueue().size());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The closed dialog's list no longer follows the playing song.
        assertEquals(observersBefore, observers(viewModel.playingMusicItem));
    }
}
