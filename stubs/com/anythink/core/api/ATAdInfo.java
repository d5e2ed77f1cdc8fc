// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// this is the info an event carries.
package com.anythink.core.api;

public class ATAdInfo {
}
