package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token (a sign-in service that isn't rebuilt here).
 */
public class AccessToken {
}
