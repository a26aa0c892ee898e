package com.jalredex.referrer;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    private final Map<String, Component> components = new HashMap<>();

    public void register(String name, Module module) {
        components.put(name, module);
    }

    public Component get(String name) {
        return components.get(name);
    }
}
