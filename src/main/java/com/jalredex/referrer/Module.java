/*
 * A Component that also exposes a name through getName.
 */
package com.jalredex.referrer;

public interface Module extends Component {
    String getName();
}
