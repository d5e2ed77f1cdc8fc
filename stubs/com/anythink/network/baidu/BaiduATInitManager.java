// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// this network adapter drops the privacy controller and the config builder it is given.
package com.anythink.network.baidu;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(Object builder) {
    }

    public void setBaiduATCustomController(Object controller) {
    }
}
