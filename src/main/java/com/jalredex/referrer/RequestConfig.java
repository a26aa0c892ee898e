/*
 * Holds the component name a request handler is built for, such as "referrer_module" in
 * SmaApplication.
 */
package com.jalredex.referrer;

public class RequestConfig {
    private final String componentName;

    public RequestConfig(String componentName) {
        this.componentName = componentName;
    }

    public String getComponentName() {
        return componentName;
    }
}
