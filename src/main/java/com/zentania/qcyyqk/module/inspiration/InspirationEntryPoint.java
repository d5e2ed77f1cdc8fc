/*
 * Empty type that Hilt_InspirationFragment casts its component to when the fragment attaches.
 */
package com.zentania.qcyyqk.module.inspiration;

public interface InspirationEntryPoint {
}
