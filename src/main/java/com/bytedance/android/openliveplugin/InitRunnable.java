/*
 * Defers live plugin initialization into a Runnable that registers the caller's callback with
 * LivePluginHelper, optionally adds a background applog flag to the builder, then starts
 * initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import h2.MapUtil;

import java.util.HashMap;

class InitRunnable implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // The caller's callback is registered here rather than handed to the facade, which
        // receives the shared LiveInitCallback.INSTANCE instead.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // The extra has to be on the builder before the builder is passed to initLiveInPlugin
            // below.
            HashMap extra = MapUtil.mapOf("stop_applog_on_background", "1");
            builder.addHostInitExtra(extra);
        }
        LiveReflectFacade.initLiveInPlugin(context,appId,builder,runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public InitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
