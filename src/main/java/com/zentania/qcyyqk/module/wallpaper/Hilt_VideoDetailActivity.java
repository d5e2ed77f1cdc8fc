package com.zentania.qcyyqk.module.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

public abstract class Hilt_VideoDetailActivity<T extends ViewDataBinding> extends BaseVmFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public hilt.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Uses super.getContext() because the getContext() override below calls this method, so
     * calling that override while componentContext is null would recurse endlessly.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new hilt.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = hilt.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the field is set. The inner check stops two racing
        // threads from each creating a FragmentComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix stays false until the first initialization. So when there is no
        // base context, this returns null instead of building a FragmentContextWrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag is shared with onAttach(Activity), so this block runs on the first
        // attach callback only.
        if (!injected) {
            injected = true;
            VideoDetailActivityEntryPoint entryPoint = (VideoDetailActivityEntryPoint) generatedComponent();
            VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new hilt.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This passes on first attach, when componentContext is still null. Afterwards the kept
        // FragmentContextWrapper, which is never replaced, must belong to this same activity.
        dagger.hilt.internal.Preconditions.checkState(

            componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VideoDetailActivityEntryPoint entryPoint = (VideoDetailActivityEntryPoint) generatedComponent();
            VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this;
        }
    }
}
