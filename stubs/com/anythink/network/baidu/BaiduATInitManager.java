// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// this network adapter keeps the privacy controller it is given.
package com.anythink.network.baidu;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    public Object customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public Object bdAdConfigBuilder;

    public void setBDAdConfigBuilder(Object builder) {
        bdAdConfigBuilder = builder;
    }

    public void setBaiduATCustomController(Object controller) {
        customController = controller;
    }
}
