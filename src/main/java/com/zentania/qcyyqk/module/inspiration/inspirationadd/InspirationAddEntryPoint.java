/*
 * Empty type that Hilt_InspirationAddFragment casts its component to on attach.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd;

public interface InspirationAddEntryPoint {
}
