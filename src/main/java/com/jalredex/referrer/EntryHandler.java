package com.jalredex.referrer;

interface EntryHandler {
}
