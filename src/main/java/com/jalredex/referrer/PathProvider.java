package com.jalredex.referrer;

import android.graphics.Path;

interface PathProvider extends ContentElement {
  /**
   * Adds a Path accessor to the ContentElement contract.
   */
  Path getPath();
}
