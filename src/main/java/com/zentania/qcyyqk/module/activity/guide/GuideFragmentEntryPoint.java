/*
 * Empty marker type that Hilt_GuideFragment casts its generated component to.
 */
package com.zentania.qcyyqk.module.activity.guide;

public interface GuideFragmentEntryPoint {
}
