/*
 * Abstract extension of ATRequestingInfo with no members of its own added.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATRequestingInfo;

public abstract class AntRequestingInfo extends ATRequestingInfo {
}
