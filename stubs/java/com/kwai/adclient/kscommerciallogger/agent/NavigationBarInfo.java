/*
 * Stand-in for the commercial logger's configuration (obfuscated as agent.NavigationBarInfo).
 */
package com.kwai.adclient.kscommerciallogger.agent;

public interface NavigationBarInfo {
}
