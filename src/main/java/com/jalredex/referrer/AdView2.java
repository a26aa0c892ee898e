/*
 * Something that can be shown, either normally or with a force flag.
 */
package com.jalredex.referrer;

public interface AdView2 {
    void show();

    boolean show(boolean force);
}
