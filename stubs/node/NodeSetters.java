// Stand-in for Jetpack Compose ui node (not served by any reachable registry): the layout node constructor and setters.
package node;

public final class NodeSetters {
   public static final NodeFactory constructor = z0.f.b;
   public static final KeyHashSetter setMeasurePolicy = z0.f.e;
   public static final KeyHashSetter setLocals = z0.f.d;
   public static final KeyHashSetter setKeyHash = z0.f.f;
   public static final KeyHashSetter setModifier = z0.f.c;
}
