// Stand-in for io.fabric.sdk.android:fabric (Fabric, not rebuilt here): Kit, a Fabric component.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
