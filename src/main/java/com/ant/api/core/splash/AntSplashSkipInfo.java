/*
 * Pairs a custom skip view with an AntSplashSkipAdListener, the only listener type its
 * constructors accept. It is the type that AntSplashAd's skip-info show overloads require. Every
 * override forwards to ATSplashSkipInfo, and the class keeps no state of its own.
 */
package com.ant.api.core.splash;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.splashad.api.ATSplashSkipAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;

public class AntSplashSkipInfo extends ATSplashSkipInfo {

    public AntSplashSkipInfo(@NonNull View skipView, @NonNull AntSplashSkipAdListener splashSkipAdListener) {
        super(skipView, splashSkipAdListener);
    }

    /**
     * countdownTime and tick go to the superclass unchanged, with no check of their ranges or of
     * how they relate to each other.
     */
    public AntSplashSkipInfo(@NonNull View skipView, long countdownTime, long tick, @NonNull AntSplashSkipAdListener splashSkipAdListener) {
        super(skipView, countdownTime, tick, splashSkipAdListener);
    }

    /**
     * The declared return type stays the base ATSplashSkipAdListener, so callers that need the Ant
     * interface must cast.
     */
    @Override
    public ATSplashSkipAdListener getATSplashSkipAdListener() {
        return super.getATSplashSkipAdListener();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
    @Override
    public View getSkipView() {
        return super.getSkipView();
    }

    @Override
    public long getCountDownDuration() {
        return super.getCountDownDuration();
    }

    @Override
    public long getCallbackInterval() {
        return super.getCallbackInterval();
    }

    @Override
    public boolean canUseCustomSkipView() {
        return super.canUseCustomSkipView();
    }

    @Override
    public ViewGroup getContainer() {
        return super.getContainer();
    }

    /**
     * Null is allowed by the annotation and is passed straight to the superclass.
     */
    @Override
    public void setContainer(@Nullable ViewGroup container) {
        super.setContainer(container);
    }
}
