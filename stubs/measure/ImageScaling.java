// Stand-in for Jetpack Compose ui (not served by any reachable registry): ContentScale.
package measure;

public final class ImageScaling {
   public static final ImageScaling standard = new ImageScaling();
}
