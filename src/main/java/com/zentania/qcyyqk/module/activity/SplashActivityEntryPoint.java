/*
 * An empty interface; it declares no methods, so it exposes nothing.
 */
package com.zentania.qcyyqk.module.activity;

public interface SplashActivityEntryPoint {
}
