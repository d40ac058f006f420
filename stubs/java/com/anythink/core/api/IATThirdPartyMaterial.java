// Stand-in for the AnyThink SDK interface IATThirdPartyMaterial (not the real SDK).
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Map;

public interface IATThirdPartyMaterial {
    ATAdAppInfo getAdAppInfo();

    IATAdvertiserInfoOperate getAdvertiserInfoOperate();

    String getAdChoiceIconUrl();

    String getAdFrom();

    View getAdIconView();

    Bitmap getAdLogo();

    String getAdType();

    String getAdvertiserName();

    int getAppCommentNum();

    double getAppPrice();

    String getCallToActionText();

    double getVideoDuration();

    String getDescriptionText();

    String getDomain();

    int getDownloadStatus();

    int getDownloadProgress();

    String getIconImageUrl();

    List<String> getImageUrlList();

    int getMainImageHeight();

    String getMainImageUrl();

    View getAdMediaView(Object... args);

    int getMainImageWidth();

    int getNativeAdInteractionType();

    ATCustomVideo getNativeCustomVideo();

    int getNativeExpressHeight();

    int getNativeExpressWidth();

    int getNativeType();

    Map<String, Object> getNetworkInfoMap();

    Double getStarRating();

    String getTitle();

    String getVideoUrl();

    int getVideoHeight();

    int getVideoWidth();

    String getWarning();

    View getAdLogoView();

    boolean supportSetPrivacyClickViewList();

    boolean supportSetPermissionClickViewList();

    View getShakeView(int width, int height, ATShakeViewListener listener);

    View getSlideView(int width, int height, int slideType, ATShakeViewListener listener);

    View getCallToActionButton();

    double getVideoProgress();
}
