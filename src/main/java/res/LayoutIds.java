/*
 * Offers four dialog layout resource ids as static fields, copied from R.layout when the class is
 * first loaded.
 */
package res;

import com.zentania.qcyyqk.R;

/** Layout ids of the dialog bindings. */
public abstract class LayoutIds {
  public static int dialog_delete = R.layout.dialog_delete;
  public static int dialog_inspiration_name = R.layout.dialog_inspiration_name;
  public static int dialog_music_queue = R.layout.dialog_music_queue;
  public static int dialog_pwd = R.layout.dialog_pwd;
}
