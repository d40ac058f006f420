/*
 * Bid floor value object for AnyThink ADX requests: both constructors hand the amount, the
 * currency and an optional extra map to ATAdxBidFloorInfo. The getters only return what the base
 * class stored.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;

import java.util.Map;

public class AntAdxBidFloorInfo extends ATAdxBidFloorInfo {
    /**
     * Builds a floor with no extra map; the bidFloor amount is passed on unchecked.
     */
    public AntAdxBidFloorInfo(final double bidFloor, final ATAdConst.CURRENCY currency) {
        super(bidFloor, currency);
    }

    /**
     * The map is handed to the base class as given, and getExtraMap returns what the base class
     * holds.
     */
    public AntAdxBidFloorInfo(final double bidFloor, final ATAdConst.CURRENCY currency, final Map<String, Object> extraMap) {
        super(bidFloor, currency, extraMap);
    }

    /**
     * 获取设置的底价信息
     *
     * @return 底价
     */
    @Override
    public double getBidFloor() {
        return super.getBidFloor();
    }

    /**
     * 获取设置的底价货币类型, 见{@link com.anythink.core.api.ATAdConst.CURRENCY}
     *
     * @return 底价的货币类型
     */
    @Override
    public ATAdConst.CURRENCY getCurrency() {
        return super.getCurrency();
    }

    /**
     * 获取设置的额外信息
     *
     * @return 底价的额外信息
     */
    @Override
    public Map<String, Object> getExtraMap() {
        return super.getExtraMap();
    }
}
