/*
 * Implements the activity_main binding. The constructor maps the inflated tree into a four-slot
 * array: the root at 0, the included bottom-play binding at 1, attach_layout at 2 and radio_group
 * at 3. State is one dirty-flag long guarded by synchronized(this): 0x1 means the included binding
 * reported a change, 0x2 means the music store was set, and 0x4 means a full invalidate.
 * setMusicStore and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the flags, passes the queue to the included binding when 0x2 or 0x4 was set, and runs the
 * included binding's own pending work.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import app.res.LayoutRes;
import app.res.ViewIds;

import com.zentania.music.util.PlayQueue;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; setIncludes(0, ...) records that the include sits under
        // the root at slot 0 and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_play"},
            new int[] {1},
            new int[] {LayoutRes.layout_bottom_play});
        // Views that have IDs but no expressions; slot numbers 2 and 3 match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.attach_layout, 2);
        sViewsWithIds.put(ViewIds.radio_group, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four entries using the include and ID
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutBottomPlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs at construction, so the first executeBindings pushes the initial music store, still
        // null, into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 only, which executeBindings treats like a
                // music-store change; the included binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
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
        // Work is also pending when only the included binding has unexecuted changes.
        if (layoutBottomPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id for musicStore, the same id passed to notifyPropertyChanged; any other id
        // returns false and leaves everything unchanged.
        if (4 == variableId) {
            setMusicStore((PlayQueue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicStore(@Nullable PlayQueue MusicStore) {
        this.mMusicStore = MusicStore;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the pass that follows
            // sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomPlay((com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomPlay(com.zentania.qcyyqk.databinding.LayoutBottomPlayBinding LayoutBottomPlay, int fieldId) {
        // Only BR._all marks bit 0x1; any specific field id from the included binding is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as its parent.
        layoutBottomPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 covers a set (0x2) and a full invalidate (0x4). After construction the flags
        // are 0x4, and 0x4 & 0x6 = 4 is not 0, so the queue is passed; flags of only 0x1 give 0
        // and skip it.
        PlayQueue musicStore = mMusicStore;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.layoutBottomPlay.setMusicStore(musicStore);
        }
        // Executes the included binding's pending bindings on every pass, whatever the flags were.
        executeBindingsOn(layoutBottomPlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomPlay
        flag 1 (0x2L): musicStore
        flag 2 (0x4L): null
    flag mapping end*/
}
