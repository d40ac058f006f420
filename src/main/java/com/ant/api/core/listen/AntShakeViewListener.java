package com.ant.api.core.listen;

import com.anythink.core.api.ATShakeViewListener;

/**
 * 摇一摇View（移动广场）的回调类
 */
public interface AntShakeViewListener extends ATShakeViewListener {

    /**
     * 摇一摇View（移动广场）
     */
    @Override
    void onDismiss();
}
