package com.jalredex.referrer;

interface EntrySource {
}
