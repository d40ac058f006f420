/*
 * Native ad contracts for AnyThink: AdController redeclares the video pause, resume and mute
 * controls, and AdPrepareInfo records which Views play each role in a native layout. AdPrepareInfo
 * only forwards its setters to ATNativeAdInfo.AdPrepareInfo and reads the values back through the
 * matching getters. The app fills it before handing it to the SDK. Nothing here checks that the
 * views are non-null or attached.
 */
package com.ant.api.core.config;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATNativeAdInfo;

import java.util.List;

public interface AntNativeAdInfo extends ATNativeAdInfo {
    /**
     * Implementers must supply the three controls; redeclaring them adds no default behaviour.
     */
    interface AdController extends ATNativeAdInfo.AdController {
        @Override
        void pauseVideo();

        @Override
        void resumeVideo();

        /**
         * One flag toggles mute; the interface fixes no default state.
         */
        @Override
        void setVideoMute(boolean mute);
    }

    /**
     * Nested class of the interface, so it is implicitly static and public and can be created
     * without any AntNativeAdInfo instance.
     */
    class AdPrepareInfo extends ATNativeAdInfo.AdPrepareInfo {
        /**
         * Starts with every slot at the base class default until the setters run.
         */
        public AdPrepareInfo() {
        }

        /**
         * Each single-view getter returns exactly what the matching setter stored, through the
         * base class.
         */
        @Override
        public View getAdFromView() {
            return super.getAdFromView();
        }

        @Override
        public View getAdLogoView() {
            return super.getAdLogoView();
        }

        /**
         * Getters ending in List return the list handed to their setter, through the base class,
         * and stay null or default until that setter runs.
         */
        @Override
        public List<View> getAppInfoClickViewList() {
            return super.getAppInfoClickViewList();
        }

        /**
         * Layout params used for the choice view; set them through setChoiceViewLayoutParams.
         */
        @Override
        public FrameLayout.LayoutParams getChoiceViewLayoutParams() {
            return super.getChoiceViewLayoutParams();
        }

        @Override
        public List<View> getClickViewList() {
            return super.getClickViewList();
        }

        /**
         * Close view slot, filled only through setCloseView.
         */
        @Override
        public View getCloseView() {
            return super.getCloseView();
        }

        @Override
        public List<View> getCreativeClickViewList() {
            return super.getCreativeClickViewList();
        }

        @Override
        public View getCtaView() {
            return super.getCtaView();
        }

        @Override
        public View getDescView() {
            return super.getDescView();
        }

        @Override
        public View getDomainView() {
            return super.getDomainView();
        }

        @Override
        public View getIconView() {
            return super.getIconView();
        }

        @Override
        public View getMainImageView() {
            return super.getMainImageView();
        }

        @Override
        public View getParentView() {
            return super.getParentView();
        }

        @Override
        public List<View> getPermissionClickViewList() {
            return super.getPermissionClickViewList();
        }

        @Override
        public List<View> getPrivacyClickViewList() {
            return super.getPrivacyClickViewList();
        }

        @Override
        public View getTitleView() {
            return super.getTitleView();
        }

        @Override
        public View getWarningView() {
            return super.getWarningView();
        }

        /**
         * Each single-view setter passes its View straight to the base class with no null check or
         * copy.
         */
        @Override
        public void setAdFromView(View adFromView) {
            super.setAdFromView(adFromView);
        }

        @Override
        public void setAdLogoView(View adLogoView) {
            super.setAdLogoView(adLogoView);
        }

        /**
         * List setters pass the caller's list to the base class, so it is stored as given.
         */
        @Override
        public void setAppInfoClickViewList(List<View> clickAppInfoViewList) {
            super.setAppInfoClickViewList(clickAppInfoViewList);
        }

        /**
         * Accepts FrameLayout.LayoutParams only, matching the getter's type.
         */
        @Override
        public void setChoiceViewLayoutParams(FrameLayout.LayoutParams layoutParams) {
            super.setChoiceViewLayoutParams(layoutParams);
        }

        /**
         * General click list, separate from the creative, app-info, permission and privacy click
         * lists.
         */
        @Override
        public void setClickViewList(List<View> clickViewList) {
            super.setClickViewList(clickViewList);
        }

        @Override
        public void setCloseView(View closeView) {
            super.setCloseView(closeView);
        }

        @Override
        public void setCreativeClickViewList(List<View> clickCreativeViewList) {
            super.setCreativeClickViewList(clickCreativeViewList);
        }

        @Override
        public void setCtaView(View ctaView) {
            super.setCtaView(ctaView);
        }

        @Override
        public void setDescView(View descView) {
            super.setDescView(descView);
        }

        @Override
        public void setDomainView(View domainView) {
            super.setDomainView(domainView);
        }

        @Override
        public void setIconView(View iconView) {
            super.setIconView(iconView);
        }

        @Override
        public void setMainImageView(View mainImageView) {
            super.setMainImageView(mainImageView);
        }

        /**
         * Parent view slot, set like the others with no check of how it relates to the child
         * views.
         */
        @Override
        public void setParentView(View parentView) {
            super.setParentView(parentView);
        }

        @Override
        public void setPermissionClickViewList(List<View> clickPermissionViewList) {
            super.setPermissionClickViewList(clickPermissionViewList);
        }

        @Override
        public void setPrivacyClickViewList(List<View> clickPrivacyViewList) {
            super.setPrivacyClickViewList(clickPrivacyViewList);
        }

        @Override
        public void setTitleView(View titleView) {
            super.setTitleView(titleView);
        }

        /**
         * Last pass-through setter; like the rest, it runs no logic beyond the base class.
         */
        @Override
        public void setWarningView(View warningView) {
            super.setWarningView(warningView);
        }
    }
}
