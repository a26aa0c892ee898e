package com.jalredex.referrer;

import java.util.Arrays;

class Entry {
    private final Object[] values;

    Entry(String name, EntrySource source, int firstValue, int secondValue, EntryPart primaryPart,
          EntryPart secondaryPart, EntryHandler handler, EntryStore store, EntryCallback callback,
          EntryOptions options) {
        values = new Object[]{name, source, firstValue, secondValue, primaryPart, secondaryPart, handler,
                store, callback, options};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && Arrays.equals(values, ((Entry) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
