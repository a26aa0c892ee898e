/*
 * Single-method interface; implementers report an integer from getSize.
 */
package com.jalredex.referrer;

public interface SizeProvider {

  int getSize();

}
