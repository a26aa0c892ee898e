package com.jalredex.referrer;

import java.util.HashMap;
import java.util.Map;

/**
 * Modules by name; a later module with the same name replaces the earlier one.
 */
public class ComponentRegistry {
    private final Map<String, Component> components = new HashMap<>();

    public void register(String name, Module module) {
        components.put(name, module);
    }

    public Component get(String name) {
        return components.get(name);
    }
}
