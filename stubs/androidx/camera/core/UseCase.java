// Stand-in for CameraX (not served by any reachable registry): UseCase, the base of what binds to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
