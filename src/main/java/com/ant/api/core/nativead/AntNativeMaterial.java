package com.ant.api.core.nativead;

import com.anythink.nativead.api.ATNativeMaterial;

/**
 * 原生广告素材类
 */
public interface AntNativeMaterial extends ATNativeMaterial {}
