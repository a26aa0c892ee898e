package com.jalredex.referrer;

interface EntryCallback {
}
