/*
 * Subclasses the library's native ad view, with every constructor and override delegating to the
 * parent unchanged. It behaves as the parent does while giving callers a type from this package.
 * The three constructors mirror the standard Android view constructors used for code and for XML
 * inflation.
 */
package com.ant.api.core.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

public class AntNativeAdView extends ATNativeAdView {
    public AntNativeAdView(Context context) {
        super(context);
    }

    public AntNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * onAttachedToWindow方法回调后，可以调用 attachNativeAd进行广告展示和收益跟踪
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean isAttachInWindow() {
        return super.isAttachInWindow();
    }

    /**
     * attachNativeAd进行广告展示和收益跟踪
     *
     * @param aNativeAd NativeAd实例对象
     */
    @Override
    public synchronized void attachNativeAd(NativeAd aNativeAd) {
        // The override keeps the synchronized modifier, so concurrent attach calls on one view are
        // serialized on this view's monitor before reaching the parent.
        super.attachNativeAd(aNativeAd);
    }

    @Override
    public void destory() {
        // Keeps the parent's method name exactly; the @Override annotation turns any rename into a
        // compile error.
        super.destory();
    }

    /**
     * 根据需要来渲染原生广告View
     *
     * @param layoutId             预加载布局的ID
     * @param nativePrepareExInfo 需要渲染的View
     * @param impressionEventListener  展示监听事件回调
     */
    @Override
    public void renderView(int layoutId, View nativePrepareExInfo, NativeAd.ImpressionEventListener impressionEventListener) {
        super.renderView(layoutId, nativePrepareExInfo, impressionEventListener);
    }

    /**
     * 清除展示监听事件
     *
     * @param viewId 控件的ID
     */
    @Override
    public void clearImpressionListener(int viewId) {
        super.clearImpressionListener(viewId);
    }
}
