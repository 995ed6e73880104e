// Stand-in for AndroidX Lifecycle (not served by any reachable registry): ViewModelStoreOwner (only its type is used).
package androidx.lifecycle;

public interface e0_2 {
}
