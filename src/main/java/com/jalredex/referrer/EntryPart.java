package com.jalredex.referrer;

interface EntryPart {
}
