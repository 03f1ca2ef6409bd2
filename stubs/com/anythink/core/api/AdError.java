// Stand-in for the TopOn ad SDK's error (com.anythink): the ad service is not rebuilt.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the same value as getCode here, so no separate network code is ever given.
     */
    public String getPlatformCode() {
        return code;
    }

    public String getPlatformMSG() {
        return desc;
    }

    public String printStackTrace() {
        return "code:" + code + ", desc:" + desc;
    }

    @Override
    public String toString() {
        return printStackTrace();
    }

    /**
     * A load with no placement id fails with this error; one with an id succeeds.
     */
    public static AdError forPlacement(String placementId) {
        return placementId == null || placementId.isEmpty() ? new AdError("3001", "placement id is empty") : null;
    }
}
