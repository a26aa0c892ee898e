/*
 * Glide resource that wraps a File with no extra release work.
 */
package com.jalredex.referrer;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileSource extends SimpleResource<File> {
  public FileSource(File source) {
    super(source);
  }
}
