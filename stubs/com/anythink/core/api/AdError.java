// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// this is the error a failed load reports.
package com.anythink.core.api;

public class AdError {
}
