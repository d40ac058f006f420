// Stand-in for the AnyThink SDK interface ATNativeAdInfo (not the real SDK).
package com.anythink.core.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface ATNativeAdInfo {

    interface AdController {
        void pauseVideo();

        void resumeVideo();

        void setVideoMute(boolean mute);
    }

    /** Holds the views a native ad is bound to. */
    class AdPrepareInfo {
        private View adFromView, adLogoView, closeView, ctaView, descView, domainView, iconView,
                mainImageView, parentView, titleView, warningView;
        private List<View> appInfoClickViewList, clickViewList, creativeClickViewList,
                permissionClickViewList, privacyClickViewList;
        private FrameLayout.LayoutParams choiceViewLayoutParams;

        public View getAdFromView() { return adFromView; }
        public void setAdFromView(View v) { adFromView = v; }
        public View getAdLogoView() { return adLogoView; }
        public void setAdLogoView(View v) { adLogoView = v; }
        public View getCloseView() { return closeView; }
        public void setCloseView(View v) { closeView = v; }
        public View getCtaView() { return ctaView; }
        public void setCtaView(View v) { ctaView = v; }
        public View getDescView() { return descView; }
        public void setDescView(View v) { descView = v; }
        public View getDomainView() { return domainView; }
        public void setDomainView(View v) { domainView = v; }
        public View getIconView() { return iconView; }
        public void setIconView(View v) { iconView = v; }
        public View getMainImageView() { return mainImageView; }
        public void setMainImageView(View v) { mainImageView = v; }
        public View getParentView() { return parentView; }
        public void setParentView(View v) { parentView = v; }
        public View getTitleView() { return titleView; }
        public void setTitleView(View v) { titleView = v; }
        public View getWarningView() { return warningView; }
        public void setWarningView(View v) { warningView = v; }
        public List<View> getAppInfoClickViewList() { return appInfoClickViewList; }
        public void setAppInfoClickViewList(List<View> l) { appInfoClickViewList = l; }
        public List<View> getClickViewList() { return clickViewList; }
        public void setClickViewList(List<View> l) { clickViewList = l; }
        public List<View> getCreativeClickViewList() { return creativeClickViewList; }
        public void setCreativeClickViewList(List<View> l) { creativeClickViewList = l; }
        public List<View> getPermissionClickViewList() { return permissionClickViewList; }
        public void setPermissionClickViewList(List<View> l) { permissionClickViewList = l; }
        public List<View> getPrivacyClickViewList() { return privacyClickViewList; }
        public void setPrivacyClickViewList(List<View> l) { privacyClickViewList = l; }
        public FrameLayout.LayoutParams getChoiceViewLayoutParams() { return choiceViewLayoutParams; }
        public void setChoiceViewLayoutParams(FrameLayout.LayoutParams p) { choiceViewLayoutParams = p; }
    }
}
