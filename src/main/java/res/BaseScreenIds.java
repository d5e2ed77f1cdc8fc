package res;

import com.zentania.qcyyqk.R;

/** Container and toolbar ids of the base screens; parentPanel is appcompat's id. */
public abstract class BaseScreenIds {
  public static int parentPanel = androidx.appcompat.R.id.parentPanel;
  public static int toolbar = R.id.toolbar;
}
