package com.jalredex.referrer;

public interface Effect {
}
