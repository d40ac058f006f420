/*
 * Value wrapper for AnyThink custom content, built from either a double or a string plus an
 * arbitrary object. Every override returns or stores exactly what ATCustomContentInfo does, and
 * setATAdInfo attaches the ad info that getAdInfo later returns.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATCustomContentInfo;

public class AntCustomContentInfo extends ATCustomContentInfo {
    /**
     * @param contentDouble 定义一个 double 类型变量
     * @param contentObject 定义一个 object 类型变量
     */
    public AntCustomContentInfo(double contentDouble, Object contentObject) {
        super(contentDouble, contentObject);
    }

    /**
     * @param contentString 定义一个 string 类型变量
     * @param contentObject 定义一个 object 类型变量
     */
    public AntCustomContentInfo(String contentString, Object contentObject) {
        super(contentString, contentObject);
    }

    @Override
    public ATAdInfo getAdInfo() {
        return super.getAdInfo();
    }

    @Override
    public double getCustomContentDouble() {
        return super.getCustomContentDouble();
    }

    @Override
    public Object getCustomContentObject() {
        return super.getCustomContentObject();
    }

    @Override
    public String getCustomContentString() {
        return super.getCustomContentString();
    }

    /**
     * Stores through the base class, so getAdInfo returns null or base data until this has been
     * called.
     */
    @Override
    public void setATAdInfo(ATAdInfo atAdInfo) {
        super.setATAdInfo(atAdInfo);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
