/*
 * Abstract extension of ATNetworkConfirmInfo; it adds no members, so subclasses implement the base
 * contract.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATNetworkConfirmInfo;

public abstract class AntNetworkConfirmInfo extends ATNetworkConfirmInfo {
}
