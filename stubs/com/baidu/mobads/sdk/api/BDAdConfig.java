// Stand-in for the Baidu ad SDK's config, not served here: only the called members (the extra parameters are dropped).
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public static class Builder {
        public Builder putExtraParam(String key, String value) {
            return this;
        }
    }
}
