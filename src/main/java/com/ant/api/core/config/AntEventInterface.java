/*
 * Empty extension of ATEventInterface, so an implementation of it is also an ATEventInterface.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATEventInterface;

public interface AntEventInterface extends ATEventInterface {
}
