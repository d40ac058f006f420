package com.ant.other;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InitCallbackManagerTest {

    @Test
    public void notifiesEachListenerOnceADispatchAndLetsOneRemoveItself() {
        InitCallbackManager manager = new InitCallbackManager();
        manager.dispatchInitFinish();
        List<String> calls = new ArrayList<>();
        InitCallbackManager.InitFinishListener stays = () -> calls.add("stays");
        InitCallbackManager.InitFinishListener once = new InitCallbackManager.InitFinishListener() {
            @Override
            public void onInitFinish() {
                calls.add("once");
                manager.removeListener(this);
            }
        };
        manager.addListener(stays);
        manager.addListener(stays);
        manager.addListener(once);
        manager.dispatchInitFinish();
        manager.dispatchInitFinish();
        assertEquals(List.of("stays", "once", "stays"), calls);
    }
}
