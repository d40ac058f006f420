/*
 * Plain holder of one Integer per ad format; nativeAds has no name annotation, so it maps to a key
 * of that exact spelling.
 */
package com.ant.api.core.bean;

public class AdGroupLoadIndexBean {
    public Integer splash;
    public Integer banner;
    public Integer interstitial;
    public Integer reward;
    public Integer  nativeAds;
}
