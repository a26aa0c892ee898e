package com.jalredex.referrer;

import java.io.File;

public class FileSource extends ud<File> {
  /**
   * Passes the file to the superclass unchanged.
   */
  public FileSource(File source) {
    super(source);
  }
}
