/*
 * Stand-in for the commercial logger's sink interface (obfuscated as agent.DeviceInfo): where
 * CommercialLogger hands each event.
 */
package com.kwai.adclient.kscommerciallogger.agent;

public interface DeviceInfo {
    void log(String tag, String message);
}
