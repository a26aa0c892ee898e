package com.jalredex.referrer;

interface EntryOptions {
}
