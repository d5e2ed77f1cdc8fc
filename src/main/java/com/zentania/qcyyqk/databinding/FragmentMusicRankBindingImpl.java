/*
 * Binds the music rank screen to three variables: a play queue, the rank fragment and a rank view
 * model. It also keeps an included bottom play bar in step. Each setter stores its variable, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those
 * bits, clears them and updates only the views whose mask matches. The title LiveData is observed
 * at local slot 1 and the included binding at slot 0, and onFieldChange turns changes in either
 * into more dirty bits.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentMusicRankBindingImpl extends com.zentania.qcyyqk.databinding.FragmentMusicRankBinding  {

    /**
     * Describes the one included layout: the include found under view slot 0 becomes binding slot
     * 4, and the array size 7 matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_play"},
            new int[] {4},
            new int[] {app.res.LayoutRes.layout_bottom_play});
        // Views with an id but no expression are stored at slots 5 and 6, so the constructor can
        // hand them to the base class as the background image and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.rank_bg_iv, 5);
        sViewsWithIds.put(app.res.ViewIds.rank_music_list_recy, 6);
    }
    /**
     * The root and the three expression-bound views sit at slots 0 to 3, and their tags are
     * cleared in the constructor once mapping is done.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Each listener is created on the first pass with a non-null page and reused after that; later
     * passes only reassign its fragment field.
     */
    private com.zentania.qcyyqk.databinding.BackClickListener mPageOnClickBackAndroidViewViewOnClickListener;
    private com.zentania.qcyyqk.databinding.RankPlayAllClickListener mPageOnPlayAllClickAndroidViewViewOnClickListener;

    public FragmentMusicRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 7 entries: slots 0 to 3 for bound
        // views, slot 4 for the included binding, and slots 5 and 6 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMusicRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 is the included bottom play
        // binding and slot 1 is the title LiveData.
        super(bindingComponent, root, 2
            , (com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        setContainedBinding(this.layoutBottomPlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs every branch of executeBindings, even though mDirtyFlags
        // starts out all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone selects every branch: each of the
                // masks 0x28, 0x32 and 0x24 contains it.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        layoutBottomPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included play bar also counts, so a caller waiting for settled views
        // sees both bindings.
        if (layoutBottomPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4, 7 and 12 are the values the matching setters pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (4 == variableId) {
            setMusicStore((com.zentania.music.util.PlayQueue) variable);
        }
        else if (7 == variableId) {
            setPage((com.zentania.qcyyqk.module.home.rank.MusicRankFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.zentania.qcyyqk.module.home.rank.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicStore(@Nullable com.zentania.music.util.PlayQueue MusicStore) {
        this.mMusicStore = MusicStore;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x24, so a new play queue is pushed to the included
            // bar and nothing else; the listeners and the title are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.zentania.qcyyqk.module.home.rank.MusicRankFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // After setPage alone, dirtyFlags is 0x8. Then 0x8 & 0x28 is 0x8, so the click
            // listeners are rebound, while 0x8 & 0x32 is 0, so the title is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zentania.qcyyqk.module.home.rank.RankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x32, which takes the LiveData from the new model and moves
            // the slot 1 observer onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding's LiveData observers use the same owner as this
        // binding.
        layoutBottomPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomPlay((com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSongCountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomPlay(com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding LayoutBottomPlay, int fieldId) {
        // Only a whole-object change of the included binding sets a bit here; any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSongCountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSongCountText, int fieldId) {
        // Sets bit 0x2, which mask 0x32 tests, so a new LiveData value is read again through
        // getValue() and shown as the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        com.zentania.music.util.PlayQueue musicStore = mMusicStore;
        com.zentania.qcyyqk.module.home.rank.MusicRankFragment page = mPage;
        com.zentania.qcyyqk.module.home.rank.RankViewModel viewModel = mViewModel;
        java.lang.String viewModelSongCountTextJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSongCountText = null;
        com.zentania.qcyyqk.databinding.RankPlayAllClickListener pageOnPlayAllClickAndroidViewViewOnClickListener = null;
        com.zentania.qcyyqk.databinding.BackClickListener pageOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x28 matches a page change or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null page both listeners stay null, so ViewClickUtil.setOnClick receives
                // null for both views.
                if (page != null) {
                    // read Page::onPlayAllClick
                    if (mPageOnPlayAllClickAndroidViewViewOnClickListener == null) {
                        mPageOnPlayAllClickAndroidViewViewOnClickListener = new com.zentania.qcyyqk.databinding.RankPlayAllClickListener();
                    }
                    pageOnPlayAllClickAndroidViewViewOnClickListener = mPageOnPlayAllClickAndroidViewViewOnClickListener;
                    pageOnPlayAllClickAndroidViewViewOnClickListener.rankFragment = page;
                    // read Page::onClickBack
                    if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                        mPageOnClickBackAndroidViewViewOnClickListener = new com.zentania.qcyyqk.databinding.BackClickListener();
                    }
                    pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener;
                    pageOnClickBackAndroidViewViewOnClickListener.fragment = page;
                }
        }
        // Mask 0x32 matches a change of the title LiveData, the view model or a full invalidate.
        // With a null view model the LiveData stays null, slot 1 is registered with null and the
        // text is set to null.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.songCountText
                    viewModelSongCountText = viewModel.rankTitle;
                }
                // Registers before reading the value, so the observer follows whichever LiveData
                // the current model holds; onFieldChange maps slot 1 to bit 0x2.
                updateLiveDataRegistration(1, viewModelSongCountText);


                if (viewModelSongCountText != null) {
                    // read ViewModel.songCountText.getValue()
                    viewModelSongCountTextJavaLangObjectNull = viewModelSongCountText.getValue();
                }
        }
        // Mask 0x24 matches a play queue change or a full invalidate, and the queue, null or not,
        // is handed straight to the included bar.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutBottomPlay.setMusicStore(musicStore);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The back listener goes to view slot 1 and the play-all listener to slot 3; both sit
            // in the same branch, so they are replaced together.
            com.garvevia.base.util.ViewClickUtil.setOnClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
            com.garvevia.base.util.ViewClickUtil.setOnClick(this.mboundView3, pageOnPlayAllClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSongCountTextJavaLangObjectNull);
        }
        // Runs the included binding's pending work last, after it has received the play queue
        // above.
        executeBindingsOn(layoutBottomPlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomPlay
        flag 1 (0x2L): viewModel.songCountText
        flag 2 (0x4L): musicStore
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
