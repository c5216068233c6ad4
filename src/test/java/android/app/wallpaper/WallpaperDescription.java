// Empty on purpose: Robolectric 4.18.1's WallpaperManager shadow names this class, which android-all 15 lacks,
// so without it touching WallpaperManager throws NoClassDefFoundError.
package android.app.wallpaper;

/**
 * Stays without members, since the shadow only needs the class to load.
 */
public class WallpaperDescription {
}
