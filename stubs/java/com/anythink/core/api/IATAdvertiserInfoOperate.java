// Stand-in for the AnyThink SDK interface IATAdvertiserInfoOperate (not the real SDK).
package com.anythink.core.api;

public interface IATAdvertiserInfoOperate {
}
