/*
 * Checks login state on demand: when no user is logged in, requireLogin starts navigation with a
 * NavigationRequest built from 4, and otherwise it returns with no effect.
 */
package com.zentania.qcyyqk.databinding;

import com.garvevia.base.util.LoginUtil;
import com.garvevia.base.util.NavigationRequest;
import com.zentania.qcyyqk.module.mine.MineFragment;

import action.LoginCheckListener;

public final class MineLoginCheck implements LoginCheckListener {
    public MineFragment fragment;

    @Override
    public final void requireLogin() {
        if (!LoginUtil.isLoggedIn()) {
            LoginUtil.navigate(new NavigationRequest(4));
        }
    }
}
