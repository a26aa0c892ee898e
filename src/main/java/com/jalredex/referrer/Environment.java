package com.jalredex.referrer;

public class Environment {
}
