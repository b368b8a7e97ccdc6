// Stand-in for GeckoLib's entry point.
package software.bernie.geckolib;

public class GeckoLib {
    /**
     * Does nothing here; GeckoLib sets itself up.
     */
    public static void initialize() {}
}
