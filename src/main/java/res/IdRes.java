package res;

import com.zentania.qcyyqk.R;

/** View ids of the item bindings. */
public abstract class IdRes {
  public static int cv_thumb = R.id.cv_thumb;
  public static int iv_delete = R.id.iv_delete;
  public static int iv_thumb = R.id.iv_thumb;
  public static int layout_main = R.id.layout_main;
}
