// Stand-in for the AnyThink SDK class ATSplashSkipInfo (not the real SDK).
package com.anythink.splashad.api;

import android.view.View;
import android.view.ViewGroup;

public class ATSplashSkipInfo {
    private View skipView;
    private final long countDownDuration;
    private final long callbackInterval;
    private ATSplashSkipAdListener listener;
    private ViewGroup container;

    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) {
        this(skipView, 5000, 1000, listener);
    }

    public ATSplashSkipInfo(View skipView, long countDownDuration, long callbackInterval, ATSplashSkipAdListener listener) {
        this.skipView = skipView;
        this.countDownDuration = countDownDuration;
        this.callbackInterval = callbackInterval;
        this.listener = listener;
    }

    public ATSplashSkipAdListener getATSplashSkipAdListener() { return listener; }
    public View getSkipView() { return skipView; }
    public long getCountDownDuration() { return countDownDuration; }
    public long getCallbackInterval() { return callbackInterval; }
    public boolean canUseCustomSkipView() { return skipView != null; }
    public ViewGroup getContainer() { return container; }
    public void setContainer(ViewGroup container) { this.container = container; }

    public void destroy() {
        skipView = null;
        listener = null;
        container = null;
    }
}
