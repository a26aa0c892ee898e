package com.jalredex.referrer;

interface EntryStore {
}
