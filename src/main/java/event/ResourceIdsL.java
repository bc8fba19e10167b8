package event;

/**
 * This is a compile-time constant copied into callers. Changing it means recompiling them.
 */
public final class ResourceIdsL {
  public static final int resId = 0x7f0b0007;
}
