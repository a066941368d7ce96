/*
 * Declares the app's Android activity, which inherits Capacitor's BridgeActivity unchanged.
 */
package com.telnono.monstertruck;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
