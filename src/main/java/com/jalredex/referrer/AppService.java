/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.jalredex.referrer;

public interface AppService {
}
