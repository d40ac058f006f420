// Stand-in for the AnyThink SDK interface ATCustomVideo (not the real SDK).
package com.anythink.core.api;

public interface ATCustomVideo {
    String getVideoUrl();

    void reportVideoAutoStart();

    void reportVideoBreak(long progress);

    void reportVideoContinue(long progress);

    void reportVideoError(long progress, int errorCode, int extraCode);

    void reportVideoFinish();

    void reportVideoPause(long progress);

    void reportVideoStart();

    void reportVideoStartError(int errorCode, int extraCode);
}
