/*
 * Adds no behavior to the ad view it extends. Each of its three constructors only forwards to the
 * matching parent constructor, for code or for layout inflation.
 */
package com.ant.api.core.nativead;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Native 广告View容器
 */
public class AntNativeView extends AntNativeAdView {
    public AntNativeView(Context context) {
        super(context);
    }

    public AntNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AntNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
