/*
 * Defines fixed int arrays and, after each one, int constants whose values equal positions in that
 * array, so an entry can be named as attrSet_N[attrSet_N_index_K] instead of by a bare literal.
 * Nothing here computes or changes at run time; every field is a static final value set when the
 * class loads. Each index constant is a compile-time constant, so the Java compiler copies its
 * value into any class that reads it, and a change here reaches that class only after it is
 * recompiled; the arrays themselves are read at run time. Every array lists its values in
 * ascending order, and several values recur across sets at different positions, so a position only
 * has meaning next to its own array.
 */
package app.ids;

/**
 * Attribute id sets, each followed by the indexes of its attributes within the set.
 */
public final class AttributeIds {

    /**
     * Eight values, each with a constant for positions 0 to 7. 2130968968 sits at position 3 here
     * but at 9 in attrSet_17 and at 6 in attrSet_31, which shows why a position from one set
     * cannot be used with another.
     */
    public static final int[] attrSet_1 = {
        16842964, 16843919, 16844096, 2130968968, 2130968992, 2130969270, 2130969271, 2130969667
    };
    /**
     * Each constant's value equals the number in its name and has to keep matching the entry's
     * position. Inserting a value at position 2 would move the old entry to 3, and
     * attrSet_1_index_2 would then read the new value.
     */
    public static final int attrSet_1_index_0 = 0;
    public static final int attrSet_1_index_1 = 1;
    public static final int attrSet_1_index_2 = 2;
    public static final int attrSet_1_index_3 = 3;
    public static final int attrSet_1_index_4 = 4;
    public static final int attrSet_1_index_5 = 5;
    public static final int attrSet_1_index_6 = 6;
    public static final int attrSet_1_index_7 = 7;

    /**
     * Two consecutive values at positions 0 and 1; any other position on this two-entry array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSet_2 = {
        2130969263, 2130969264
    };
    public static final int attrSet_2_index_0 = 0;
    public static final int attrSet_2_index_1 = 1;

    /**
     * Seven ascending values with constants 0 to 6; none of them recurs in another set of this
     * class.
     */
    public static final int[] attrSet_3 = {
        2130968645, 2130968655, 2130968658, 2130969109, 2130969341, 2130969484, 2130969848
    };
    public static final int attrSet_3_index_0 = 0;
    public static final int attrSet_3_index_1 = 1;
    public static final int attrSet_3_index_2 = 2;
    public static final int attrSet_3_index_3 = 3;
    public static final int attrSet_3_index_4 = 4;
    public static final int attrSet_3_index_5 = 5;
    public static final int attrSet_3_index_6 = 6;

    /**
     * Eighteen values, but constants only for positions 0 to 16. The last entry, 2130969616 at
     * position 17, has none, and its neighbour 2130969613 at 16 also appears in five other sets at
     * other positions.
     */
    public static final int[] attrSet_4 = {
        16843039, 16843840, 2130968653, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670,
        2130968672, 2130968673, 2130968674, 2130969086, 2130969496, 2130969498, 2130969499, 2130969502,
        2130969613, 2130969616
    };
    public static final int attrSet_4_index_0 = 0;
    public static final int attrSet_4_index_1 = 1;
    public static final int attrSet_4_index_2 = 2;
    public static final int attrSet_4_index_3 = 3;
    public static final int attrSet_4_index_4 = 4;
    public static final int attrSet_4_index_5 = 5;
    public static final int attrSet_4_index_6 = 6;
    public static final int attrSet_4_index_7 = 7;
    public static final int attrSet_4_index_8 = 8;
    public static final int attrSet_4_index_9 = 9;
    public static final int attrSet_4_index_10 = 10;
    public static final int attrSet_4_index_11 = 11;
    public static final int attrSet_4_index_12 = 12;
    public static final int attrSet_4_index_13 = 13;
    public static final int attrSet_4_index_14 = 14;
    public static final int attrSet_4_index_15 = 15;
    public static final int attrSet_4_index_16 = 16;

    /**
     * Thirteen values, of which only position 3, holding 2130968725, has a named constant; the
     * other twelve can be reached only by a literal position.
     */
    public static final int[] attrSet_5 = {
        16843071, 16843072, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730,
        2130968851, 2130968852, 2130968854, 2130968855, 2130968857
    };
    public static final int attrSet_5_index_3 = 3;

    /**
     * Forty-two values at positions 0 to 41. The constants below cover every position except 38,
     * which holds 2130969616; 2130969613 sits at 37 here against 16 in attrSet_4.
     */
    public static final int[] attrSet_6 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744,
        2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756,
        2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769,
        2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968981,
        2130969100, 2130969113, 2130969117, 2130969573, 2130969613, 2130969616, 2130969626, 2130969753,
        2130969758
    };
    public static final int attrSet_6_index_0 = 0;
    public static final int attrSet_6_index_1 = 1;
    public static final int attrSet_6_index_2 = 2;
    public static final int attrSet_6_index_3 = 3;
    public static final int attrSet_6_index_4 = 4;
    public static final int attrSet_6_index_5 = 5;
    public static final int attrSet_6_index_6 = 6;
    public static final int attrSet_6_index_7 = 7;
    public static final int attrSet_6_index_8 = 8;
    public static final int attrSet_6_index_9 = 9;
    public static final int attrSet_6_index_10 = 10;
    public static final int attrSet_6_index_11 = 11;
    public static final int attrSet_6_index_12 = 12;
    public static final int attrSet_6_index_13 = 13;
    public static final int attrSet_6_index_14 = 14;
    public static final int attrSet_6_index_15 = 15;
    public static final int attrSet_6_index_16 = 16;
    public static final int attrSet_6_index_17 = 17;
    public static final int attrSet_6_index_18 = 18;
    public static final int attrSet_6_index_19 = 19;
    public static final int attrSet_6_index_20 = 20;
    public static final int attrSet_6_index_21 = 21;
    public static final int attrSet_6_index_22 = 22;
    public static final int attrSet_6_index_23 = 23;
    public static final int attrSet_6_index_24 = 24;
    public static final int attrSet_6_index_25 = 25;
    public static final int attrSet_6_index_26 = 26;
    public static final int attrSet_6_index_27 = 27;
    public static final int attrSet_6_index_28 = 28;
    public static final int attrSet_6_index_29 = 29;
    public static final int attrSet_6_index_30 = 30;
    public static final int attrSet_6_index_31 = 31;
    public static final int attrSet_6_index_32 = 32;
    public static final int attrSet_6_index_33 = 33;
    public static final int attrSet_6_index_34 = 34;
    public static final int attrSet_6_index_35 = 35;
    public static final int attrSet_6_index_36 = 36;
    public static final int attrSet_6_index_37 = 37;
    /**
     * Numbering skips 38 but values still track array positions, so attrSet_6_index_39 is 39 and
     * reads 2130969626.
     */
    public static final int attrSet_6_index_39 = 39;
    public static final int attrSet_6_index_40 = 40;
    public static final int attrSet_6_index_41 = 41;

    /**
     * Seven values with constants 0 to 6; 2130969609 and 2130969635 at positions 4 and 6 here are
     * also positions 1 and 2 of attrSet_18.
     */
    public static final int[] attrSet_7 = {
        2130968742, 2130968761, 2130968762, 2130968763, 2130969609, 2130969634, 2130969635
    };
    public static final int attrSet_7_index_0 = 0;
    public static final int attrSet_7_index_1 = 1;
    public static final int attrSet_7_index_2 = 2;
    public static final int attrSet_7_index_3 = 3;
    public static final int attrSet_7_index_4 = 4;
    public static final int attrSet_7_index_5 = 5;
    public static final int attrSet_7_index_6 = 6;

    /**
     * Two values with constants 0 and 1; neither appears in any other set.
     */
    public static final int[] attrSet_8 = {
        2130968781, 2130968784
    };
    public static final int attrSet_8_index_0 = 0;
    public static final int attrSet_8_index_1 = 1;

    /**
     * Three values with constants 0 to 2; 2130969333 at position 1 here is the lone entry of
     * attrSet_28, where it sits at position 0.
     */
    public static final int[] attrSet_9 = {
        2130968782, 2130969333, 2130969610
    };
    public static final int attrSet_9_index_0 = 0;
    public static final int attrSet_9_index_1 = 1;
    public static final int attrSet_9_index_2 = 2;

    /**
     * Eighteen values, each with a constant from 0 to 17; positions 3 to 9 hold the seven
     * consecutive values 2130968994 to 2130969000, so position p in that run reads 2130968991 plus
     * p.
     */
    public static final int[] attrSet_10 = {
        2130968797, 2130968798, 2130968859, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998,
        2130968999, 2130969000, 2130969345, 2130969590, 2130969592, 2130969668, 2130969781, 2130969783,
        2130969785, 2130969799
    };
    public static final int attrSet_10_index_0 = 0;
    public static final int attrSet_10_index_1 = 1;
    public static final int attrSet_10_index_2 = 2;
    public static final int attrSet_10_index_3 = 3;
    public static final int attrSet_10_index_4 = 4;
    public static final int attrSet_10_index_5 = 5;
    public static final int attrSet_10_index_6 = 6;
    public static final int attrSet_10_index_7 = 7;
    public static final int attrSet_10_index_8 = 8;
    public static final int attrSet_10_index_9 = 9;
    public static final int attrSet_10_index_10 = 10;
    public static final int attrSet_10_index_11 = 11;
    public static final int attrSet_10_index_12 = 12;
    public static final int attrSet_10_index_13 = 13;
    public static final int attrSet_10_index_14 = 14;
    public static final int attrSet_10_index_15 = 15;
    public static final int attrSet_10_index_16 = 16;
    public static final int attrSet_10_index_17 = 17;

    /**
     * Two consecutive values, 2130969199 and 2130969200, at positions 0 and 1, each with a
     * constant.
     */
    public static final int[] attrSet_11 = {
        2130969199, 2130969200
    };
    public static final int attrSet_11_index_0 = 0;
    public static final int attrSet_11_index_1 = 1;

    /**
     * Two values whose first, 2130968664, is also the only entry of attrSet_13, so
     * attrSet_12_index_0 and attrSet_13_index_0 both name that same value in their own arrays.
     */
    public static final int[] attrSet_12 = {
        2130968664, 2130968665
    };
    public static final int attrSet_12_index_0 = 0;
    public static final int attrSet_12_index_1 = 1;

    /**
     * A one-entry array; position 0 is its only valid index, and any other throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSet_13 = {
        2130968664
    };
    public static final int attrSet_13_index_0 = 0;

    /**
     * Two values, 2130969168 and 2130969274, at positions 0 and 1, each with a constant.
     */
    public static final int[] attrSet_14 = {
        2130969168, 2130969274
    };
    public static final int attrSet_14_index_0 = 0;
    public static final int attrSet_14_index_1 = 1;

    /**
     * Three values with constants 0 to 2, the two smaller ones first, in keeping with the
     * ascending order every array here follows.
     */
    public static final int[] attrSet_15 = {
        16843017, 16843264, 2130969082
    };
    public static final int attrSet_15_index_0 = 0;
    public static final int attrSet_15_index_1 = 1;
    public static final int attrSet_15_index_2 = 2;

    /**
     * A single value, so its only constant is position 0.
     */
    public static final int[] attrSet_16 = {
        16843296
    };
    public static final int attrSet_16_index_0 = 0;

    /**
     * Twenty-one values at positions 0 to 20. Constants exist for 0 to 16, 19 and 20, leaving
     * positions 17 and 18, which hold 2130969613 and 2130969616, without a name.
     */
    public static final int[] attrSet_17 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968868,
        2130968968, 2130969111, 2130969114, 2130969115, 2130969116, 2130969118, 2130969119, 2130969573,
        2130969613, 2130969616, 2130969672, 2130969673
    };
    public static final int attrSet_17_index_0 = 0;
    public static final int attrSet_17_index_1 = 1;
    public static final int attrSet_17_index_2 = 2;
    public static final int attrSet_17_index_3 = 3;
    public static final int attrSet_17_index_4 = 4;
    public static final int attrSet_17_index_5 = 5;
    public static final int attrSet_17_index_6 = 6;
    public static final int attrSet_17_index_7 = 7;
    public static final int attrSet_17_index_8 = 8;
    public static final int attrSet_17_index_9 = 9;
    public static final int attrSet_17_index_10 = 10;
    public static final int attrSet_17_index_11 = 11;
    public static final int attrSet_17_index_12 = 12;
    public static final int attrSet_17_index_13 = 13;
    public static final int attrSet_17_index_14 = 14;
    public static final int attrSet_17_index_15 = 15;
    public static final int attrSet_17_index_16 = 16;
    /**
     * Skips 17 and 18 while keeping each value equal to its array position, so attrSet_17_index_19
     * reads 2130969672.
     */
    public static final int attrSet_17_index_19 = 19;
    public static final int attrSet_17_index_20 = 20;

    /**
     * Three values with constants 0 to 2; its last two also appear in attrSet_7, at positions 4
     * and 6 there.
     */
    public static final int[] attrSet_18 = {
        2130968741, 2130969609, 2130969635
    };
    public static final int attrSet_18_index_0 = 0;
    public static final int attrSet_18_index_1 = 1;
    public static final int attrSet_18_index_2 = 2;

    /**
     * Ten values at positions 0 to 9. Constants exist for all but positions 0 and 5, which hold
     * 16843277 and 2130969481.
     */
    public static final int[] attrSet_19 = {
        16843277, 2130968910, 2130968911, 2130968912, 2130968913, 2130969481, 2130969555, 2130969874,
        2130969875, 2130969876
    };
    /**
     * The first constant of this set is 1, not 0, because position 0 has no named constant.
     */
    public static final int attrSet_19_index_1 = 1;
    public static final int attrSet_19_index_2 = 2;
    public static final int attrSet_19_index_3 = 3;
    public static final int attrSet_19_index_4 = 4;
    public static final int attrSet_19_index_6 = 6;
    public static final int attrSet_19_index_7 = 7;
    public static final int attrSet_19_index_8 = 8;
    public static final int attrSet_19_index_9 = 9;

    /**
     * Ten values, each with a constant from 0 to 9; the first four, 16843191 to 16843194, also
     * fill positions 1 to 4 of attrSet_17.
     */
    public static final int[] attrSet_20 = {
        16843191, 16843192, 16843193, 16843194, 2130969152, 2130969161, 2130969162, 2130969169,
        2130969170, 2130969175
    };
    public static final int attrSet_20_index_0 = 0;
    public static final int attrSet_20_index_1 = 1;
    public static final int attrSet_20_index_2 = 2;
    public static final int attrSet_20_index_3 = 3;
    public static final int attrSet_20_index_4 = 4;
    public static final int attrSet_20_index_5 = 5;
    public static final int attrSet_20_index_6 = 6;
    public static final int attrSet_20_index_7 = 7;
    public static final int attrSet_20_index_8 = 8;
    public static final int attrSet_20_index_9 = 9;

    /**
     * Twelve values at positions 0 to 11. Constants cover 0 to 6, 10 and 11, leaving positions 7
     * to 9, holding 2130969613, 2130969616 and 2130969662, unnamed.
     */
    public static final int[] attrSet_21 = {
        16843237, 2130968727, 2130968743, 2130968745, 2130968746, 2130968747, 2130969573, 2130969613,
        2130969616, 2130969662, 2130969672, 2130969673
    };
    public static final int attrSet_21_index_0 = 0;
    public static final int attrSet_21_index_1 = 1;
    public static final int attrSet_21_index_2 = 2;
    public static final int attrSet_21_index_3 = 3;
    public static final int attrSet_21_index_4 = 4;
    public static final int attrSet_21_index_5 = 5;
    public static final int attrSet_21_index_6 = 6;
    /**
     * Jumps from 6 to 10 while keeping each value equal to its position, so attrSet_21_index_10
     * reads 2130969672.
     */
    public static final int attrSet_21_index_10 = 10;
    public static final int attrSet_21_index_11 = 11;

    /**
     * Two values with constants 0 and 1; attrSet_23 holds the identical list, and 2130969841 alone
     * also forms attrSet_32.
     */
    public static final int[] attrSet_22 = {
        2130968715, 2130969841
    };
    public static final int attrSet_22_index_0 = 0;
    public static final int attrSet_22_index_1 = 1;

    /**
     * Same two values in the same order as attrSet_22, but each initializer creates its own array
     * object, so a write to one array does not show in the other.
     */
    public static final int[] attrSet_23 = {
        2130968715, 2130969841
    };
    public static final int attrSet_23_index_0 = 0;
    public static final int attrSet_23_index_1 = 1;

    /**
     * The pair 2130969613 and 2130969616 on its own. The same adjacent pair sits at positions 16
     * and 17 in attrSet_4, 37 and 38 in attrSet_6, 17 and 18 in attrSet_17, 7 and 8 in attrSet_21,
     * and 55 and 56 in attrSet_37.
     */
    public static final int[] attrSet_24 = {
        2130969613, 2130969616
    };
    public static final int attrSet_24_index_0 = 0;
    public static final int attrSet_24_index_1 = 1;

    /**
     * Three values with constants 0 to 2; its last two also end attrSet_26, so those values share
     * positions 1 and 2 in both sets.
     */
    public static final int[] attrSet_25 = {
        16843958, 16844159, 2130969273
    };
    public static final int attrSet_25_index_0 = 0;
    public static final int attrSet_25_index_1 = 1;
    public static final int attrSet_25_index_2 = 2;

    /**
     * Differs from attrSet_25 only at position 0, where it holds 16842804, which is also the first
     * entry of attrSet_6 and attrSet_38.
     */
    public static final int[] attrSet_26 = {
        16842804, 16844159, 2130969273
    };
    public static final int attrSet_26_index_0 = 0;
    public static final int attrSet_26_index_1 = 1;
    public static final int attrSet_26_index_2 = 2;

    /**
     * Three values at positions 0 to 2, each with a constant.
     */
    public static final int[] attrSet_27 = {
        2130969475, 2130969679, 2130969782
    };
    public static final int attrSet_27_index_0 = 0;
    public static final int attrSet_27_index_1 = 1;
    public static final int attrSet_27_index_2 = 2;

    /**
     * A single value, also found at position 1 of attrSet_9.
     */
    public static final int[] attrSet_28 = {
        2130969333
    };
    public static final int attrSet_28_index_0 = 0;

    /**
     * A single value with its position-0 constant; it appears in no other set.
     */
    public static final int[] attrSet_29 = {
        2130968671
    };
    public static final int attrSet_29_index_0 = 0;

    /**
     * Ten values, each with a constant from 0 to 9. The run 2130968863 to 2130968873 leaves out
     * 2130968868, so positions 0 to 4 read the start plus the position and positions 5 to 9 read
     * the start plus the position plus one.
     */
    public static final int[] attrSet_30 = {
        2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968869, 2130968870, 2130968871,
        2130968872, 2130968873
    };
    public static final int attrSet_30_index_0 = 0;
    public static final int attrSet_30_index_1 = 1;
    public static final int attrSet_30_index_2 = 2;
    public static final int attrSet_30_index_3 = 3;
    public static final int attrSet_30_index_4 = 4;
    public static final int attrSet_30_index_5 = 5;
    public static final int attrSet_30_index_6 = 6;
    public static final int attrSet_30_index_7 = 7;
    public static final int attrSet_30_index_8 = 8;
    public static final int attrSet_30_index_9 = 9;

    /**
     * Eight values with constants 0 to 7; 2130968653 and 2130968654 at positions 4 and 5 here are
     * positions 6 and 7 of attrSet_17.
     */
    public static final int[] attrSet_31 = {
        16843039, 2130968611, 2130968628, 2130968650, 2130968653, 2130968654, 2130968968, 2130969339
    };
    public static final int attrSet_31_index_0 = 0;
    public static final int attrSet_31_index_1 = 1;
    public static final int attrSet_31_index_2 = 2;
    public static final int attrSet_31_index_3 = 3;
    public static final int attrSet_31_index_4 = 4;
    public static final int attrSet_31_index_5 = 5;
    public static final int attrSet_31_index_6 = 6;
    public static final int attrSet_31_index_7 = 7;

    /**
     * A single value, the second entry of both attrSet_22 and attrSet_23.
     */
    public static final int[] attrSet_32 = {
        2130969841
    };
    public static final int attrSet_32_index_0 = 0;

    /**
     * Three values with constants 0 to 2; 16843087 at position 2 here is at position 5 of
     * attrSet_6.
     */
    public static final int[] attrSet_33 = {
        16842754, 16842994, 16843087
    };
    public static final int attrSet_33_index_0 = 0;
    public static final int attrSet_33_index_1 = 1;
    public static final int attrSet_33_index_2 = 2;

    /**
     * Twenty-six values, each with a constant from 0 to 25. They run consecutively from 2130969694
     * except that 2130969717 is absent, so from position 23 onward the value is the start plus the
     * position plus one; for example, position 23 reads 2130969718.
     */
    public static final int[] attrSet_34 = {
        2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701,
        2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
        2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969718,
        2130969719, 2130969720
    };
    public static final int attrSet_34_index_0 = 0;
    public static final int attrSet_34_index_1 = 1;
    public static final int attrSet_34_index_2 = 2;
    public static final int attrSet_34_index_3 = 3;
    public static final int attrSet_34_index_4 = 4;
    public static final int attrSet_34_index_5 = 5;
    public static final int attrSet_34_index_6 = 6;
    public static final int attrSet_34_index_7 = 7;
    public static final int attrSet_34_index_8 = 8;
    public static final int attrSet_34_index_9 = 9;
    public static final int attrSet_34_index_10 = 10;
    public static final int attrSet_34_index_11 = 11;
    public static final int attrSet_34_index_12 = 12;
    public static final int attrSet_34_index_13 = 13;
    public static final int attrSet_34_index_14 = 14;
    public static final int attrSet_34_index_15 = 15;
    public static final int attrSet_34_index_16 = 16;
    public static final int attrSet_34_index_17 = 17;
    public static final int attrSet_34_index_18 = 18;
    public static final int attrSet_34_index_19 = 19;
    public static final int attrSet_34_index_20 = 20;
    public static final int attrSet_34_index_21 = 21;
    public static final int attrSet_34_index_22 = 22;
    public static final int attrSet_34_index_23 = 23;
    public static final int attrSet_34_index_24 = 24;
    public static final int attrSet_34_index_25 = 25;

    /**
     * Sixteen values at positions 0 to 15. Constants cover 0 to 10, 12 and 14, leaving positions
     * 11, 13 and 15 unnamed.
     */
    public static final int[] attrSet_35 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969065, 2130969074, 2130969727, 2130969756
    };
    public static final int attrSet_35_index_0 = 0;
    public static final int attrSet_35_index_1 = 1;
    public static final int attrSet_35_index_2 = 2;
    public static final int attrSet_35_index_3 = 3;
    public static final int attrSet_35_index_4 = 4;
    public static final int attrSet_35_index_5 = 5;
    public static final int attrSet_35_index_6 = 6;
    public static final int attrSet_35_index_7 = 7;
    public static final int attrSet_35_index_8 = 8;
    public static final int attrSet_35_index_9 = 9;
    public static final int attrSet_35_index_10 = 10;
    /**
     * Steps over 11 here and over 13 below, so attrSet_35_index_12 reads 2130969065 and
     * attrSet_35_index_14 reads 2130969727.
     */
    public static final int attrSet_35_index_12 = 12;
    public static final int attrSet_35_index_14 = 14;

    /**
     * A single value with its position-0 constant.
     */
    public static final int[] attrSet_36 = {
        2130969754
    };
    public static final int attrSet_36_index_0 = 0;

    /**
     * Sixty-five values at positions 0 to 64, the longest set in the class. Constants cover every
     * position except 55 and 56, which hold 2130969613 and 2130969616.
     */
    public static final int[] attrSet_37 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130968690, 2130968691, 2130968692, 2130968693,
        2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968876,
        2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968973, 2130968974, 2130968975,
        2130968976, 2130968977, 2130968978, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
        2130968988, 2130968989, 2130968993, 2130969095, 2130969096, 2130969097, 2130969098, 2130969103,
        2130969104, 2130969105, 2130969106, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513,
        2130969527, 2130969528, 2130969529, 2130969541, 2130969542, 2130969543, 2130969613, 2130969616,
        2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969686, 2130969687, 2130969688
    };
    public static final int attrSet_37_index_0 = 0;
    public static final int attrSet_37_index_1 = 1;
    public static final int attrSet_37_index_2 = 2;
    public static final int attrSet_37_index_3 = 3;
    public static final int attrSet_37_index_4 = 4;
    public static final int attrSet_37_index_5 = 5;
    public static final int attrSet_37_index_6 = 6;
    public static final int attrSet_37_index_7 = 7;
    public static final int attrSet_37_index_8 = 8;
    public static final int attrSet_37_index_9 = 9;
    public static final int attrSet_37_index_10 = 10;
    public static final int attrSet_37_index_11 = 11;
    public static final int attrSet_37_index_12 = 12;
    public static final int attrSet_37_index_13 = 13;
    public static final int attrSet_37_index_14 = 14;
    public static final int attrSet_37_index_15 = 15;
    public static final int attrSet_37_index_16 = 16;
    public static final int attrSet_37_index_17 = 17;
    public static final int attrSet_37_index_18 = 18;
    public static final int attrSet_37_index_19 = 19;
    public static final int attrSet_37_index_20 = 20;
    public static final int attrSet_37_index_21 = 21;
    public static final int attrSet_37_index_22 = 22;
    public static final int attrSet_37_index_23 = 23;
    public static final int attrSet_37_index_24 = 24;
    public static final int attrSet_37_index_25 = 25;
    public static final int attrSet_37_index_26 = 26;
    public static final int attrSet_37_index_27 = 27;
    public static final int attrSet_37_index_28 = 28;
    public static final int attrSet_37_index_29 = 29;
    public static final int attrSet_37_index_30 = 30;
    public static final int attrSet_37_index_31 = 31;
    public static final int attrSet_37_index_32 = 32;
    public static final int attrSet_37_index_33 = 33;
    public static final int attrSet_37_index_34 = 34;
    public static final int attrSet_37_index_35 = 35;
    public static final int attrSet_37_index_36 = 36;
    public static final int attrSet_37_index_37 = 37;
    public static final int attrSet_37_index_38 = 38;
    public static final int attrSet_37_index_39 = 39;
    public static final int attrSet_37_index_40 = 40;
    public static final int attrSet_37_index_41 = 41;
    public static final int attrSet_37_index_42 = 42;
    public static final int attrSet_37_index_43 = 43;
    public static final int attrSet_37_index_44 = 44;
    public static final int attrSet_37_index_45 = 45;
    public static final int attrSet_37_index_46 = 46;
    public static final int attrSet_37_index_47 = 47;
    public static final int attrSet_37_index_48 = 48;
    public static final int attrSet_37_index_49 = 49;
    public static final int attrSet_37_index_50 = 50;
    public static final int attrSet_37_index_51 = 51;
    public static final int attrSet_37_index_52 = 52;
    public static final int attrSet_37_index_53 = 53;
    public static final int attrSet_37_index_54 = 54;
    /**
     * Numbering resumes at 57 after 54, so attrSet_37_index_57 reads 2130969654.
     */
    public static final int attrSet_37_index_57 = 57;
    public static final int attrSet_37_index_58 = 58;
    public static final int attrSet_37_index_59 = 59;
    public static final int attrSet_37_index_60 = 60;
    public static final int attrSet_37_index_61 = 61;
    public static final int attrSet_37_index_62 = 62;
    public static final int attrSet_37_index_63 = 63;
    public static final int attrSet_37_index_64 = 64;

    /**
     * Three values with constants 0 to 2; 2130968979 and 2130968980 directly follow the run
     * 2130968973 to 2130968978 found in attrSet_37, yet appear in no other set.
     */
    public static final int[] attrSet_38 = {
        16842804, 2130968979, 2130968980
    };
    public static final int attrSet_38_index_0 = 0;
    public static final int attrSet_38_index_1 = 1;
    public static final int attrSet_38_index_2 = 2;
}
