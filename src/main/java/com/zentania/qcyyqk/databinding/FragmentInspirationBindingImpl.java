/*
 * Binds the inspiration list screen's views to an InspirationFragment page and an
 * InspirationViewModel. The page and view model setters, and the change callbacks of four observed
 * LiveData values, OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then recomputes only the values whose bits are set and pushes
 * visibility, text, icons and click listeners to the views. The delete and select-all views use
 * CallbackOnClickListener instances that route back into _internalCallbackOnClick by source id.
 * Select-all acts only in edit mode and publishes a rebuilt item list.
 */
package com.zentania.qcyyqk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallbackListener;
import callback.CallbackOnClickListener;
import com.garvevia.base.util.ViewClickUtil;
import com.zentania.qcyyqk.module.inspiration.InspirationFragment;
import com.zentania.qcyyqk.module.inspiration.InspirationItem;
import com.zentania.qcyyqk.module.inspiration.InspirationPlaybackAction;
import com.zentania.qcyyqk.module.inspiration.InspirationViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import dispatch.DialogDispatcher;
import bindingadapter.DrawableAdapter;
import app.res.DrawableRes;
import text.StringUtil;
import app.security.ViewVisibilityBinder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Implements ClickCallbackListener so the two CallbackOnClickListener instances built in the
 * constructor can hand clicks back here with their source id.
 */
public class FragmentInspirationBindingImpl extends FragmentInspirationBinding   implements ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra id-only views
        // to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The mboundView fields hold views that the base class does not expose, so only this class
     * binds them.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final QMUIRoundLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final QMUIRoundButton mboundView6;
    @NonNull
    private final TextView mboundView9;
    /**
     * The listener wrappers are cached across rebinds: each is created on the first bind with a
     * non-null page and afterwards only pointed at the current page.
     */
    private InspirationCreateButtonClick mPageOnClickAddAndroidViewViewOnClickListener;
    private InspirationCreateClick mPageOnClickCreateAndroidViewViewOnClickListener;
    private InspirationToggleEditClick mPageOnToggleEditClickAndroidViewViewOnClickListener;
    /**
     * mCallback13 carries source id 2 and is set on the delete button; mCallback12 carries id 1
     * and is set on the select-all icon.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback12;
    // 0x1 isSelAll, 0x2 isEdit, 0x4 hasData, 0x8 selectedCount, 0x10 page, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public FragmentInspirationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array; the private constructor reads indices 0 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInspirationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[7]
            , (QMUIRoundButton) bindings[10]
            , (ImageView) bindings[8]
            );
        // Clears the tags on the mapped views now that each one is held in a field.
        this.emptyView.setTag(null);
        this.inspirationRecy.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playListBottomLayout.setTag(null);
        this.playListDeleteBtn.setTag(null);
        this.playListSelAllIv.setTag(null);
        // Tags the root with this binding so a later lookup on the root view finds it.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them on the full-rebind bit.
        mCallback13 = new CallbackOnClickListener(this, 2);
        mCallback12 = new CallbackOnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone hits every branch in executeBindings, since
                // each mask checked there (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one from a single LiveData change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPage((InspirationFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((InspirationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable InspirationFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 reruns only the page-dependent blocks (mask 0x50); requestRebind then
            // schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InspirationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reruns all four LiveData blocks, because masks 0x61, 0x62, 0x64 and 0x68
            // each include it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelAll((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEdit((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelAll(MutableLiveData<Boolean> ViewModelIsSelAll, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(MutableLiveData<Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(MutableLiveData<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(MutableLiveData<Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspirationFragment page = mPage;
        InspirationViewModel viewModel = mViewModel;
        InspirationCreateButtonClick pageOnClickAdd;
        InspirationToggleEditClick pageOnToggleEditClick;
        InspirationCreateClick pageOnClickCreate;
        String viewModelIsEditText = null;
        boolean viewModelIsEditGet = false;
        boolean viewModelIsSelAllGet = false;
        LiveData<Boolean> viewModelIsSelAll = null;
        LiveData<Integer> viewModelSelectedCount = null;
        Drawable selectAllIcon = null;
        boolean viewModelNoData = false;
        LiveData<Boolean> viewModelHasData = null;
        String viewModelSelectedCountText = null;
        LiveData<Boolean> viewModelIsEdit = null;
        boolean viewModelHasDataGetBoolean = false;

        // Both a page or full-rebind bit and a non-null page are needed; otherwise all three
        // listeners are null and the views are given null.
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            pageOnClickAdd = mPageOnClickAddAndroidViewViewOnClickListener;
            if (pageOnClickAdd == null) {
                pageOnClickAdd = new InspirationCreateButtonClick();
                mPageOnClickAddAndroidViewViewOnClickListener = pageOnClickAdd;
            }
            // Retargeting the cached wrapper means a new page reuses the same listener objects.
            pageOnClickAdd.fragment = page;
            pageOnToggleEditClick = mPageOnToggleEditClickAndroidViewViewOnClickListener;
            if (pageOnToggleEditClick == null) {
                pageOnToggleEditClick = new InspirationToggleEditClick();
                mPageOnToggleEditClickAndroidViewViewOnClickListener = pageOnToggleEditClick;
            }
            pageOnToggleEditClick.fragment = page;
            pageOnClickCreate = mPageOnClickCreateAndroidViewViewOnClickListener;
            if (pageOnClickCreate == null) {
                pageOnClickCreate = new InspirationCreateClick();
                mPageOnClickCreateAndroidViewViewOnClickListener = pageOnClickCreate;
            }
            pageOnClickCreate.fragment = page;
        } else {
            pageOnClickAdd = null;
            pageOnToggleEditClick = null;
            pageOnClickCreate = null;
        }
        // Mask 0x6f covers the four LiveData bits, the view model and the full rebind, so a
        // page-only change (0x10) skips every LiveData read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // Re-registering slot 0 moves observation to the current view model's
                    // LiveData, or to null when there is no view model.
                    viewModelIsSelAll = viewModel != null ? viewModel.allSelected : null;
                    updateLiveDataRegistration(0, viewModelIsSelAll);


                    // safeUnbox maps null to false, so a missing view model or value shows the
                    // unselected icon.
                    viewModelIsSelAllGet = ViewDataBinding.safeUnbox(viewModelIsSelAll != null ? viewModelIsSelAll.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsSelAllGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // Both icons are resolved with the select-all image view's own context.
                    selectAllIcon = viewModelIsSelAllGet ? AppCompatResources.getDrawable(playListSelAllIv.getContext(), DrawableRes.play_list_selall) : AppCompatResources.getDrawable(playListSelAllIv.getContext(), DrawableRes.play_list_unselall);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelIsEdit = viewModel != null ? viewModel.isEditMode : null;
                    updateLiveDataRegistration(1, viewModelIsEdit);


                    viewModelIsEditGet = ViewDataBinding.safeUnbox(viewModelIsEdit != null ? viewModelIsEdit.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEditGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // The label of mboundView3 switches between two texts with edit mode; that
                    // same view gets the toggle-edit listener.
                    viewModelIsEditText = viewModelIsEditGet ? "完成" : "管理";
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelHasData = viewModel != null ? viewModel.hasData : null;
                    updateLiveDataRegistration(2, viewModelHasData);


                    // A null hasData unboxes to false, which makes viewModelNoData true: the empty
                    // view shows while the list and mboundView1 are hidden.
                    viewModelHasDataGetBoolean = ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.getValue() : null);

                    viewModelNoData = ViewDataBinding.safeUnbox(Boolean.valueOf(!(viewModelHasDataGetBoolean)));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelSelectedCount = viewModel != null ? viewModel.selectedCount : null;
                    updateLiveDataRegistration(3, viewModelSelectedCount);

                    // Example: with a count of 3 the first argument is "已选择 3", passed together
                    // with " 个" to StringUtil.appendSuffix.
                    viewModelSelectedCountText = StringUtil.appendSuffix("已选择 " + String.valueOf(viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null), " 个");
            }
        }
            // Each block below uses the same mask as the block that computed its values, so a view
            // is only updated when its value was recomputed in this pass.
            if ((dirtyFlags & 0x64L) != 0) {

            // The empty view and the list always take opposite visibility from the same hasData
            // value.
            ViewVisibilityBinder.setViewVisible(this.emptyView, viewModelNoData);
            ViewVisibilityBinder.setViewVisible(this.inspirationRecy, viewModelHasDataGetBoolean);
            ViewVisibilityBinder.setViewVisible(this.mboundView1, viewModelHasDataGetBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ViewClickUtil.setOnClick(this.mboundView2, pageOnClickCreate);
            ViewClickUtil.setOnClick(this.mboundView3, pageOnToggleEditClick);
            ViewClickUtil.setOnClick(this.mboundView6, pageOnClickAdd);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelIsEditText);
            // The bottom bar holding delete and select-all is visible only in edit mode.
            ViewVisibilityBinder.setViewVisible(this.playListBottomLayout, viewModelIsEditGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectedCountText);
        }
        // The two callbacks are fixed at construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewClickUtil.setOnClick(this.playListDeleteBtn, mCallback13);
            ViewClickUtil.setOnClick(this.playListSelAllIv, mCallback12);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DrawableAdapter.setImage(this.playListSelAllIv, selectAllIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the second argument given to CallbackOnClickListener in the constructor: 1
        // for select-all, 2 for delete.
        switch(sourceId) {
            case 1: {
                InspirationFragment page = mPage;
                if (page != null) {
                    // State is read from the page's own view model, not from the mViewModel bound
                    // to this layout.
                    InspirationViewModel pageViewModel = page.getViewModel();
                    Boolean pageViewModelIsEditGet = pageViewModel.isEditMode.getValue();
                    // select-all only works in edit mode
                    if (pageViewModelIsEditGet != null ? pageViewModelIsEditGet.booleanValue() : false) {
                        Boolean pageViewModelIsSelAllGet = pageViewModel.allSelected.getValue();
                        // toggle: select everything unless everything is already selected
                        boolean selectAll = !(pageViewModelIsSelAllGet != null ? pageViewModelIsSelAllGet.booleanValue() : false);
                        Iterable<InspirationItem> items = pageViewModel.items;
                        // A new list is filled instead of editing items in place, so
                        // itemsLive receives a different instance.
                        ArrayList<InspirationItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (InspirationItem item : items) {
                            updatedItems.add(InspirationItem.copyWith(item, selectAll, false, 191));
                        }
                        // The field is replaced before the new list is published to itemsLive and
                        // passed to updateSelectionState.
                        pageViewModel.items = updatedItems;
                        pageViewModel.itemsLive.setValue(updatedItems);
                        pageViewModel.updateSelectionState(updatedItems);
                    }
                }
                break;
            }
            case 2: {
                InspirationFragment page = mPage;
                if (page != null) {
                    // With a non-null page the delete click wraps it in an
                    // InspirationPlaybackAction, dispatches that, and runs the result against the
                    // same page; with no page nothing happens.
                    DialogDispatcher.dispatch(new InspirationPlaybackAction(page, 3)).run(page);
                }
                break;
            }
        }
    }
}
