package io.fabric.sdk.android;

/** Stand-in for Fabric's Kit (Fabric is not in any Maven registry): a service Fabric.with starts. */
public abstract class Kit {
}
