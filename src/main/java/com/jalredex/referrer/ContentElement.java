package com.jalredex.referrer;

import java.util.List;

public interface ContentElement {
    String getName();

    void resolveContent(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter);
}
