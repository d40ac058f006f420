// Stand-in for the AnyThink SDK class ATAdConst (not the real SDK).
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD, RMB
    }
}
