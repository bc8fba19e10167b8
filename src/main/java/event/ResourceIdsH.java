package event;

/**
 * These are compile-time constants copied into callers. Changing them means recompiling them.
 */
public final class ResourceIdsH {
  public static final int resIdFirst = 0x7f070092;
  public static final int resIdSecond = 0x7f070093;
  public static final int resIdThird = 0x7f070094;
}
