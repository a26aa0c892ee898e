package com.jalredex.referrer;

import java.util.List;

/**
 * A named part of a layer's content.
 */
public interface ContentElement {
    String getName();

    void resolveContent(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter);
}
