/*
 * Binds the home fragment layout: it wires two FrameLayouts to click callbacks that ask the bound
 * HomeFragment to open a rank list, and passes the three RecyclerViews to the base class. Each
 * click goes through a CallbackOnClickListener, created with source id 1 or 2, which calls
 * _internalCallbackOnClick on this binding. That method reads mPage at click time, so a page set
 * after binding is still used. A dirty-flag word guarded by this object's lock records pending
 * work, and executeBindings attaches the listeners only when the invalidateAll bit is set.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CallbackOnClickListener;
import callback.ClickCallbackListener;
import app.res.ViewIds;

import com.garvevia.base.util.ViewClickUtil;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallbackListener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the three RecyclerViews are found by id, in slots 3 to 5; slots 0 to 2 hold the root
    // and the two clickable FrameLayouts.
    sViewsWithIds.put(ViewIds.hot_chart_preview_recy, 3);
    sViewsWithIds.put(ViewIds.golden_chart_preview_recy, 4);
    sViewsWithIds.put(ViewIds.home_music_list_recy, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: three FrameLayouts at 0 to 2 and the three lists at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (golden_chart_preview_recy) becomes goldenChartPreviewRecy, slot 5 homeMusicListRecy
    // and slot 3 hotChartPreviewRecy, following the superclass parameter order.
    super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new CallbackOnClickListener(this, 1);
    mCallback17 = new CallbackOnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit executeBindings tests; setPage sets 0x1 instead.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 selects the page and 12 the view model; any other id returns false, telling the caller
    // this binding has no such variable.
    if (7 == variableId) {
      setPage((com.zentania.music.module.home.HomeFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.zentania.music.module.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.zentania.music.module.home.HomeFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Marks the page bit and requests a rebind, although executeBindings does not act on 0x1;
      // the click handlers read mPage directly instead.
      mDirtyFlags |= 0x1L;
    }
    // Uses property id 7, the same id setVariable maps to the page.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.zentania.music.module.home.HomeViewModel ViewModel) {
    // Only stores the model: no dirty bit, notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x4L is the flag set by invalidateAll
    if ((dirtyFlags & 0x4L) != 0) {
      // Because this runs only under the 0x4 bit, listeners are attached on the first pass after
      // construction and after any later invalidateAll, but not after setPage alone.
      ViewClickUtil.setOnClick(this.mboundView1, mCallback16);
      ViewClickUtil.setOnClick(this.mboundView2, mCallback17);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id given to each CallbackOnClickListener: 1 for mboundView1 and 2 for
    // mboundView2; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.zentania.music.module.home.HomeFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


          // A click on mboundView1 opens rank list 2; clicks before any page is set are ignored.
          page.openRankList(2);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.zentania.music.module.home.HomeFragment page = mPage;



        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


          // A click on mboundView2 opens rank list 3, with the same null-page guard.
          page.openRankList(3);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
