package com.jalredex.referrer;

import android.graphics.Path;

interface PathProvider extends FqEa {
  /**
   * Adds a Path accessor to the FqEa contract.
   */
  Path getPath();
}
