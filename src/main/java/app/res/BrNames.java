package app.res;

import android.util.SparseArray;

/** Names of the data-binding variable ids (BR) that the bindings' setVariable takes. */
public abstract class BrNames {
  public static final SparseArray<String> sKeys = new SparseArray<>(13);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "isEditMode");
    sKeys.put(2, "isSelected");
    sKeys.put(3, "item");
    sKeys.put(4, "musicStore");
    sKeys.put(5, "onClick");
    sKeys.put(6, "onItemClick");
    sKeys.put(7, "page");
    sKeys.put(9, "rankColor");
    sKeys.put(10, "rankText");
    sKeys.put(11, "selectedItem");
    sKeys.put(12, "viewModel");
    sKeys.put(13, "vm");
  }
}
