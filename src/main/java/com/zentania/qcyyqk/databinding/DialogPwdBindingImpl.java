/*
 * Fills the password dialog binding and keeps its title text in step with a Boolean. mapBindings
 * puts the root LinearLayout in slot 0 and the five id-mapped views in slots 2 to 6 of a
 * seven-slot array. setViewModel or invalidateAll marks bits in a lock-guarded dirty word and
 * requests a rebind. executeBindings then takes and clears those bits and writes the title. Two
 * flag bits matter: 0x1 for a changed viewModel and 0x2 for a full invalidate.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class DialogPwdBindingImpl extends DialogPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tv_tip, 2);
        sViewsWithIds.put(ViewIds.et_input_pwd, 3);
        sViewsWithIds.put(ViewIds.et_confirm_pwd, 4);
        sViewsWithIds.put(ViewIds.btn_cancel, 5);
        sViewsWithIds.put(ViewIds.btn_confirm, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, slot 1 for the title, and slots 2 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, so slots run 5, 6, 4, 3, 2, 1: cancel, confirm,
        // confirm field, input field, tip, title.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title carries a binding tag because it has an expression; clearing it after mapping
        // leaves the view's tag free.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, so the first executeBindings passes the 0x3
                // check and sets the title.
                mDirtyFlags = 0x2L;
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
        // 12 is the viewModel id; the same number is sent to notifyPropertyChanged below.
        if (12 == variableId) {
            setViewModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Boolean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending; for example, 0x2 from the constructor becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is requested after the dirty bit is set, so the pass it schedules sees the
        // change.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setViewModel call made after
            // this sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModel = mViewModel;
        java.lang.String titleText = null;

        // 0x3 matches either a changed viewModel (0x1) or a full invalidate (0x2); when neither
        // bit is set, the title is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Null unboxes to false, so a null viewModel picks the second literal, the
                    // same as false.
                    boolean viewModelSafeUnbox = safeUnbox(viewModel);
                    if ((dirtyFlags & 0x3L) != 0) {
                        // Bits 0x8 and 0x4 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= viewModelSafeUnbox ? 0x8L : 0x4L;
                    }

                    // title offers to close youth mode when it is on, else to open it
                    titleText = ((viewModelSafeUnbox) ? ("\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f") : ("\u6253\u5f00\u9752\u5c11\u5e74\u6a21\u5f0f"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs under the same 0x3 mask, so titleText holds the value just chosen, not its
            // initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
