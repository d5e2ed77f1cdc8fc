package app.res;

import com.zentania.qcyyqk.R;

/** Layout id of the play-queue dialog. */
public abstract class QueueDialogLayout {
  public static int dialog_music_queue = R.layout.dialog_music_queue;
}
