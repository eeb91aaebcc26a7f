package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment type, which is not on this androidx class path.
 * ARouter's annotation processor (arouter-compiler 1.5.2) looks this type up by name while it builds
 * the route tables, and stops without it. Nothing in the app uses it.
 */
public class Fragment {
}
