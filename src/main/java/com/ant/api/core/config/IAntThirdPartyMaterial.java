/*
 * Interface that redeclares the native ad material accessors of IATThirdPartyMaterial, so an
 * object of this type can be passed wherever the parent type is expected, for example to
 * IAntAdFilter.isAdFilter. getAdAppInfo and getNativeCustomVideo return Ant types, so implementers
 * must return those.
 */
package com.ant.api.core.config;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.core.api.IATAdvertiserInfoOperate;
import com.anythink.core.api.IATThirdPartyMaterial;

import java.util.List;
import java.util.Map;

/**
 * define properties and method interfaces within a native ad.
 */
public interface IAntThirdPartyMaterial extends IATThirdPartyMaterial {
    /**
     * Declared to return AntAdAppInfo, a covariant override, so an implementation has to supply
     * that type rather than the parent's broader return type.
     */
    @Override
    public AntAdAppInfo getAdAppInfo();

    @Override
    public IATAdvertiserInfoOperate getAdvertiserInfoOperate();

    @Override
    public String getAdChoiceIconUrl();

    @Override
    public String getAdFrom();

    @Override
    public View getAdIconView();

    @Override
    public Bitmap getAdLogo();

    @Override
    public String getAdType();

    @Override
    public String getAdvertiserName();

    @Override
    public int getAppCommentNum();

    @Override
    public double getAppPrice();

    @Override
    public String getCallToActionText();

    @Override
    public double getVideoDuration();

    @Override
    public String getDescriptionText();

    @Override
    public String getDomain();

    @Override
    public int getDownloadStatus();

    @Override
    public int getDownloadProgress();

    @Override
    public String getIconImageUrl();

    @Override
    public List<String> getImageUrlList();

    @Override
    public int getMainImageHeight();

    @Override
    public String getMainImageUrl();

    /**
     * Varargs: the arguments are passed through as given, and this interface sets no rule on their
     * number or types.
     */
    @Override
    public View getAdMediaView(Object... args);

    @Override
    public int getMainImageWidth();

    @Override
    public int getNativeAdInteractionType();

    /**
     * Like getAdAppInfo, narrowed to return AntCustomVideo.
     */
    @Override
    public AntCustomVideo getNativeCustomVideo();

    @Override
    public int getNativeExpressHeight();

    @Override
    public int getNativeExpressWidth();

    @Override
    public int getNativeType();

    @Override
    public Map<String, Object> getNetworkInfoMap();

    @Override
    public Double getStarRating();

    @Override
    public String getTitle();

    @Override
    public String getVideoUrl();

    @Override
    public int getVideoHeight();

    @Override
    public int getVideoWidth();

    @Override
    public String getWarning();

    @Override
    public View getAdLogoView();

    @Override
    public boolean supportSetPrivacyClickViewList();

    @Override
    public boolean supportSetPermissionClickViewList();

    /**
     * Takes a target width and height plus an ATShakeViewListener; getSlideView below takes the
     * same plus an int slideType.
     */
    @Override
    public View getShakeView(int width, int height, ATShakeViewListener atShakeViewListener);

    @Override
    public View getSlideView(int width, int height, int slideType, ATShakeViewListener atShakeViewListener);

    @Override
    public View getCallToActionButton();

    /**
     * Return the video progress.
     */
    @Override
    public double getVideoProgress();
}
