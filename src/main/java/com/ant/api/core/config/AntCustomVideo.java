/*
 * Contract for reporting custom video playback events. Implementers supply the URL and react to
 * start, pause, resume, break, finish and error calls.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATCustomVideo;

public interface AntCustomVideo extends ATCustomVideo {
    @Override
    String getVideoUrl();

    @Override
    void reportVideoAutoStart();

    /**
     * The progress arguments are longs taken as given; the interface fixes no unit or range for
     * them.
     */
    @Override
    void reportVideoBreak(long progress);

    @Override
    void reportVideoContinue(long progress);

    @Override
    void reportVideoError(long progress, int errorCode, int extraCode);

    @Override
    void reportVideoFinish();

    @Override
    void reportVideoPause(long progress);

    @Override
    void reportVideoStart();

    /**
     * Separate from reportVideoError, which also carries a progress value.
     */
    @Override
    void reportVideoStartError(int errorCode, int extraCode);
}
