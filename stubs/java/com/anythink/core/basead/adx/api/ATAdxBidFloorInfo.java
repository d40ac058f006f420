// Stand-in for the AnyThink SDK class ATAdxBidFloorInfo (not the real SDK).
package com.anythink.core.basead.adx.api;

import com.anythink.core.api.ATAdConst;

import java.util.Map;

public class ATAdxBidFloorInfo {
    private final double bidFloor;
    private final ATAdConst.CURRENCY currency;
    private final Map<String, Object> extraMap;

    public ATAdxBidFloorInfo(double bidFloor, ATAdConst.CURRENCY currency) {
        this(bidFloor, currency, null);
    }

    public ATAdxBidFloorInfo(double bidFloor, ATAdConst.CURRENCY currency, Map<String, Object> extraMap) {
        this.bidFloor = bidFloor;
        this.currency = currency;
        this.extraMap = extraMap;
    }

    public double getBidFloor() {
        return bidFloor;
    }

    public ATAdConst.CURRENCY getCurrency() {
        return currency;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }
}
