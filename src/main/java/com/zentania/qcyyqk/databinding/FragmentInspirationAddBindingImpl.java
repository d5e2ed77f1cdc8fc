/*
 * Keeps this layout's views in step with the page and its view model through a bit set of dirty
 * flags. Setting page or viewModel, or a change in either observed LiveData, sets a bit and
 * schedules a rebind. executeBindings then clears the flags under the lock and runs only the
 * blocks whose bits are set, re-registering the LiveData observers as it reads them. invalidateAll
 * marks a full rebind, which every block answers to.
 */
package com.zentania.qcyyqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.MutableLiveData;

import com.zentania.qcyyqk.R;
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment;
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddViewModel;

/**
 * Binds fragment_inspiration_add: slot 1 the mm:ss timer (viewModel.timeText), slots 2-6 the
 * start, pause/resume, stop, record-again and save buttons (wired to the InspirationAdd*Click
 * listeners with the page), slot 7 the wave container and slots 8-22 the fifteen wave bars.
 */
public class FragmentInspirationAddBindingImpl extends FragmentInspirationAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wave_container, 7);
        // Views without a binding expression get fixed slots: the container 7 and bar n slot 7+n,
        // so wave_bar_1 is 8 and wave_bar_15 is 22.
        int[] bars = {R.id.wave_bar_1, R.id.wave_bar_2, R.id.wave_bar_3, R.id.wave_bar_4, R.id.wave_bar_5,
            R.id.wave_bar_6, R.id.wave_bar_7, R.id.wave_bar_8, R.id.wave_bar_9, R.id.wave_bar_10,
            R.id.wave_bar_11, R.id.wave_bar_12, R.id.wave_bar_13, R.id.wave_bar_14, R.id.wave_bar_15};
        for (int i = 0; i < bars.length; i++) {
            sViewsWithIds.put(bars[i], 8 + i);
        }
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    private InspirationAddStartRecordClick mPageStartRecordClick;
    private InspirationAddPauseResumeClick mPagePauseResumeClick;
    private InspirationAddStopClick mPageStopClick;
    private InspirationAddRecordClick mPageRecordClick;
    private InspirationAddSaveClick mPageSaveClick;
    // 0x1 timeText, 0x2 isPaused, 0x4 page, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentInspirationAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots, 0 to 22: the root, the six expression views 1-6, the
        // container and the fifteen bars.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to the base is the count of observed local fields, timeText and isPaused.
     */
    private FragmentInspirationAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bars in the base constructor's text order: 1, 10-15, 2-9.
        super(bindingComponent, root, 2
            , (View) bindings[8], (View) bindings[17], (View) bindings[18], (View) bindings[19]
            , (View) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[9]
            , (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13]
            , (View) bindings[14], (View) bindings[15], (View) bindings[16]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the layout's binding marker, and setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass therefore refreshes everything, replacing the initial -1 flags with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set, yet the masks 0x14, 0x19 and 0x1a all include it, so a full
            // rebind runs each block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the page id and 12 the viewModel id, as in fragment_inspiration.
        if (7 == variableId) {
            setPage((InspirationAddFragment) variable);
        } else if (12 == variableId) {
            setViewModel((InspirationAddViewModel) variable);
        } else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable InspirationAddFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 only re-runs the listener block; notifyPropertyChanged tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InspirationAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-runs the timer and pause-label blocks, which both read from the view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.timeText, slot 1 viewModel.isPaused.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        // Only a whole-value change on slot 0 or 1 marks a bit, and returning true asks for a
        // rebind. For example, a new timeText value sets 0x1, which matches only the 0x19 timer
        // block.
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during binding
            // sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspirationAddFragment page = mPage;
        InspirationAddViewModel viewModel = mViewModel;
        // Runs on a page or full change and only with a page; the five listeners are created
        // together once and then only retargeted to the current page.
        if ((dirtyFlags & 0x14L) != 0 && page != null) {
            if (mPageStartRecordClick == null) {
                mPageStartRecordClick = new InspirationAddStartRecordClick();
                mPagePauseResumeClick = new InspirationAddPauseResumeClick();
                mPageStopClick = new InspirationAddStopClick();
                mPageRecordClick = new InspirationAddRecordClick();
                mPageSaveClick = new InspirationAddSaveClick();
            }
            mPageStartRecordClick.fragment = page;
            mPagePauseResumeClick.fragment = page;
            mPageStopClick.fragment = page;
            mPageRecordClick.fragment = page;
            mPageSaveClick.fragment = page;
            this.mboundView2.setOnClickListener(mPageStartRecordClick);
            this.mboundView3.setOnClickListener(mPagePauseResumeClick);
            this.mboundView4.setOnClickListener(mPageStopClick);
            this.mboundView5.setOnClickListener(mPageRecordClick);
            this.mboundView6.setOnClickListener(mPageSaveClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> timeText = viewModel != null ? viewModel.getTimeText() : null;
            // Re-registers slot 0 on the current LiveData, dropping the observer on any previous
            // one; a null view model leaves the slot empty and the timer text null.
            updateLiveDataRegistration(0, timeText);
            TextViewBindingAdapter.setText(this.mboundView1, timeText != null ? timeText.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> isPaused = viewModel != null ? viewModel.isPaused() : null;
            updateLiveDataRegistration(1, isPaused);
            // safeUnbox turns a missing value into false, so the button shows the pause label
            // until isPaused holds true.
            boolean paused = ViewDataBinding.safeUnbox(isPaused != null ? isPaused.getValue() : null);
            TextViewBindingAdapter.setText(this.mboundView3, paused ? "继续" : "暂停");
        }
    }
}
