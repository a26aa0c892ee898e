/*
 * Per-operation state for referrer submission, with no fields of its own.
 */
package com.jalredex.referrer;

public class ReferrerState extends BaseState {}
