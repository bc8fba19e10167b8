/*
 * Static table of int constants and int arrays in three groups: named small ints, literal id
 * arrays, and styleable arrays and positions taken from the R class of this package. Nothing here
 * is computed beyond creating the arrays and reading the R references, so callers use the fields
 * directly, as the usage note shows.
 */
package event;

/**
 * 리소스 아이디 테이블.
 * 사용법
 * int idA = ResourceIdTable.idA;
 */
public final class ResourceIdTable {

	/**
	 * Small values repeat across names: idA and idJ are both 6, idB and idK are both 7, and 0
	 * appears under idD, idQ, idZ and others, so a value alone does not tell which constant
	 * produced it.
	 */
	public final static int idA = 6;
	public final static int idB = 7;
	public final static int idD = 0;
	public final static int idE = 1;
	public final static int idF = 2;
	public final static int idG = 3;
	public final static int idH = 4;
	public final static int idI = 5;
	public final static int idJ = 6;
	public final static int idK = 7;
	public final static int idL = 8;
	public final static int idM = 9;
	public final static int idN = 10;
	public final static int idO = 11;
	public final static int idQ = 0;
	public final static int idR = 1;
	public final static int idS = 2;
	public final static int idT = 5;
	public final static int idU = 8;
	public final static int idV = 9;
	public final static int idW = 10;
	public final static int idX = 11;
	public final static int idZ = 0;
	public final static int idLowA0 = 1;
	public final static int idLowB = 0;
	public final static int idLowB0 = 2;
	public final static int idLowC = 1;
	public final static int idLowC0 = 3;
	public final static int idLowD = 2;
	public final static int idLowE = 3;
	public final static int idLowE0 = 0;
	public final static int idLowF0 = 2;
	public final static int idLowG = 0;
	public final static int idLowG0 = 3;
	public final static int idLowH = 1;
	public final static int idLowH0 = 4;
	public final static int idLowI = 2;
	public final static int idLowI0 = 5;
	public final static int idLowJ = 3;
	public final static int idLowJ0 = 6;
	public final static int idLowK = 4;
	public final static int idLowL = 5;
	public final static int idLowL0 = 0;
	public final static int idLowM = 6;
	public final static int idLowM0 = 1;
	public final static int idLowN = 7;
	public final static int idLowN0 = 2;
	public final static int idLowO = 8;
	public final static int idLowO0 = 3;
	public final static int idLowP = 9;
	public final static int idLowQ0 = 0;
	public final static int idLowR = 1;
	public final static int idLowR0 = 1;
	public final static int idLowS = 2;
	public final static int idLowU = 0;
	public final static int idLowV = 1;
	public final static int idLowW = 2;
	public final static int idLowX = 3;
	public final static int idLowY = 4;
	public final static int idLowZ = 5;
	/**
	 * Each array's entries ascend numerically, and an index into an array selects by position, not
	 * by value; lengths run from 2 (idArrayP0) to 12 (idArrayC, idArrayP), so any index used with
	 * one must stay below its length.
	 */
	public final static int[] idArrayA = new int[]{2130968774, 2130968775, 2130968776, 2130968777};
	public final static int[] idArrayF = new int[]{16842948, 2130968736, 2130969003, 2130969040, 2130969503, 2130969554, 2130969641, 2130969672,
			2130969673, 2130969838};
	public final static int[] idArrayQ = new int[]{2130969304, 2130969305, 2130969306};
	public final static int[] idArrayT = new int[]{2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027};
	public final static int[] idArrayC = new int[]{2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035,
			2130969036, 2130969037, 2130969038, 2130969039};
	public final static int[] idArrayP = new int[]{2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
			2130969356, 2130969357, 2130969358, 2130969359};
	public final static int[] idArrayY = new int[]{2130968656, 2130968659, 2130969111, 2130969181};
	public final static int[] idArrayD0 = new int[]{2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565};
	public final static int[] idArrayK0 = new int[]{2130969266, 2130969267, 2130969268, 2130969269};
	public final static int[] idArrayP0 = new int[]{2130969308, 2130969309};

	/**
	 * Styleables of the common widgets, read with obtainStyledAttributes. Each index constant is
	 * the position of its attr within the array above it.
	 */
	public final static int[] newBadgeTextView = R.styleable.NewBadgeTextView;
	/**
	 * These positions come from R.styleable rather than from literals, so they follow whatever
	 * order the generated array has.
	 */
	public final static int newBadgeTextViewLabel = R.styleable.NewBadgeTextView_label;
	public final static int newBadgeTextViewMenuIcon = R.styleable.NewBadgeTextView_menuIcon;
	public final static int newBadgeTextViewShowBadge = R.styleable.NewBadgeTextView_showBadge;
	public final static int newBadgeTextViewIconSize = R.styleable.NewBadgeTextView_iconSize;
	/**
	 * Holds the same array object as R.styleable.WrapContentViewPager, since assigning an array
	 * shares the reference rather than copying it.
	 */
	public final static int[] wrapContentViewPager = R.styleable.WrapContentViewPager;
	/**
	 * Like the NewBadgeTextView positions, these two are only meaningful with
	 * wrapContentViewPager, not with any other array here.
	 */
	public final static int wrapContentViewPagerUseParentHeight = R.styleable.WrapContentViewPager_useParentHeight;
	public final static int wrapContentViewPagerUseParentWidth = R.styleable.WrapContentViewPager_useParentWidth;
}
