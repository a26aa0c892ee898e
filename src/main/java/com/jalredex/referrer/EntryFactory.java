/*
 * Builds Entry objects by passing every argument straight to the Entry constructor in the same
 * order, keeping no state of its own.
 */
package com.jalredex.referrer;

class EntryFactory {

  EntryFactory() {
  }

  public Entry create(final String name, final EntrySource source,
                             final int firstValue, final int secondValue, final EntryPart primaryPart,
                             final EntryPart secondaryPart, final EntryHandler handler,
                             final EntryStore store,final EntryCallback callback,
                             final EntryOptions options) {
    return new Entry(name, source, firstValue, secondValue, primaryPart, secondaryPart, handler, store, callback, options);
  }
}
