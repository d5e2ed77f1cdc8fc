package ui;


/** View tag key of the last click time; QMUI's id. */
public abstract class TagIds {
  public static int qmui_click_timestamp = com.qmuiteam.qmui.R.id.qmui_click_timestamp;
}
