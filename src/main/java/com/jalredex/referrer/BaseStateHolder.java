/*
 * Keeps BaseState objects by string key for subclasses.
 */
package com.jalredex.referrer;

import java.util.HashMap;
import java.util.Map;

public class BaseStateHolder {
    protected final Map<String, BaseState> states = new HashMap<>();
}
