/*
 * Resolves Android data-binding requests for twenty layouts. A BindingIds layout id is first
 * turned into a local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP. A getDataBinder
 * overload then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the matching binding class. InnerLayoutIdLookup maps the other way, from tag string
 * to BindingIds value, for getLayoutId. The lookup table, the switch cases and the tag table have
 * to name the same layouts: an id missing from the table returns null, and a tag missing from the
 * tag map gives layout id 0.
 */
package kr.co.prinovo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import event.BindingIds;

import databinding.DialogBaseBottomBinding;
import databinding.DialogBottomWebviewBinding;
import databinding.DialogDebugHostBinding;
import databinding.HeaderViewBottomDialogBinding;
import databinding.ItemBulletTextBinding;
import databinding.ItemCalendarDayBinding;
import databinding.ViewCheckboxDonutTextBinding;
import databinding.ViewIconTextfieldBinding;
import databinding.ViewInputFieldFull2Binding;
import databinding.ViewInputFieldFullBinding;
import databinding.ViewLeftIconBoxSingleBinding;
import databinding.ViewLeftIconTextviewBinding;
import databinding.ViewRoundedIconTextfieldBinding;
import databinding.ViewSectionTextBinding;
import databinding.ViewTopRoundWithTitleCloseBinding;
import databinding.WidgetLabelIconRoundButtonBinding;
import databinding.WidgetLeadingIconCellBinding;
import databinding.WidgetNewBadgeBinding;
import databinding.WidgetRoundIconButtonBinding;
import databinding.WidgetSquareIconButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the androidx data-binding runtime can ask it for bindings by layout
 * id or by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers used only as switch labels below; they start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 stands for an unknown layout.
     */
    private static final int LAYOUT_DIALOGBASEBOTTOM = 1;

    private static final int LAYOUT_DIALOGBOTTOMWEBVIEW = 2;

    private static final int LAYOUT_DIALOGDEBUGHOST = 3;

    private static final int LAYOUT_HEADERVIEWBOTTOMDIALOG = 4;

    private static final int LAYOUT_ITEMBULLETTEXT = 5;

    private static final int LAYOUT_ITEMCALENDARDAY = 6;

    private static final int LAYOUT_VIEWCHECKBOXDONUTTEXT = 7;

    private static final int LAYOUT_VIEWICONTEXTFIELD = 8;

    private static final int LAYOUT_VIEWINPUTFIELDFULL = 9;

    private static final int LAYOUT_VIEWINPUTFIELDFULL2 = 10;

    private static final int LAYOUT_VIEWLEFTICONBOXSINGLE = 11;

    private static final int LAYOUT_VIEWLEFTICONTEXTVIEW = 12;

    private static final int LAYOUT_VIEWROUNDEDICONTEXTFIELD = 13;

    private static final int LAYOUT_VIEWSECTIONTEXT = 14;

    private static final int LAYOUT_VIEWTOPROUNDWITHTITLECLOSE = 15;

    private static final int LAYOUT_WIDGETLABELICONROUNDBUTTON = 16;

    private static final int LAYOUT_WIDGETLEADINGICONCELL = 17;

    private static final int LAYOUT_WIDGETNEWBADGE = 18;

    private static final int LAYOUT_WIDGETROUNDICONBUTTON = 19;

    private static final int LAYOUT_WIDGETSQUAREICONBUTTON = 20;

    /**
     * Keyed by BindingIds layout id, valued by the LAYOUT_ constants, and sized 20 to hold every
     * entry without growing; the static block fills it at class initialisation, before any
     * getDataBinder call can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each BindingIds value has to be distinct: a repeated key would overwrite the earlier
        // entry and leave that layout unreachable from getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_base_bottom, LAYOUT_DIALOGBASEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_bottom_webview, LAYOUT_DIALOGBOTTOMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_debug_host, LAYOUT_DIALOGDEBUGHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.header_view_bottom_dialog, LAYOUT_HEADERVIEWBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_bullet_text, LAYOUT_ITEMBULLETTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_checkbox_donut_text, LAYOUT_VIEWCHECKBOXDONUTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_icon_textfield, LAYOUT_VIEWICONTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_input_field_full, LAYOUT_VIEWINPUTFIELDFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_input_field_full_2, LAYOUT_VIEWINPUTFIELDFULL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_left_icon_box_single, LAYOUT_VIEWLEFTICONBOXSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_left_icon_textview, LAYOUT_VIEWLEFTICONTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_rounded_icon_textfield, LAYOUT_VIEWROUNDEDICONTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_section_text, LAYOUT_VIEWSECTIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.view_top_round_with_title_close, LAYOUT_VIEWTOPROUNDWITHTITLECLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.widget_label_icon_round_button, LAYOUT_WIDGETLABELICONROUNDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.widget_leading_icon_cell, LAYOUT_WIDGETLEADINGICONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.widget_new_badge, LAYOUT_WIDGETNEWBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.widget_round_icon_button, LAYOUT_WIDGETROUNDICONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.widget_square_icon_button, LAYOUT_WIDGETSQUAREICONBUTTON);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The androidx base-adapters mapper is returned as the single dependency, so data binding
        // also consults it for ids this class does not map; the capacity of 1 matches that one
        // entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding for one root view. For example, BindingIds.item_bullet_text looks up local
     * number 5, the tag must equal "layout/item_bullet_text_0", and an ItemBulletTextBinding is
     * returned. An id absent from the table yields no binding from this class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for any id not in the table, which the check below treats as
        // not handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must be the exact "layout/<name>_0" string for the chosen case; null is
            // rejected here, before the switch, so a missing tag raises a plain RuntimeException
            // while a wrong one raises IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch, so a local number without a case falls out of the switch
            // to the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGBASEBOTTOM: {
                    if ("layout/dialog_base_bottom_0".equals(tag)) {
                        return new DialogBaseBottomBinding(component, view);
                    }
                    // A known layout whose root carries a different tag is an error rather than a
                    // null return; the message includes the received tag to show what was actually
                    // found.
                    throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBOTTOMWEBVIEW: {
                    if ("layout/dialog_bottom_webview_0".equals(tag)) {
                        return new DialogBottomWebviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDEBUGHOST: {
                    if ("layout/dialog_debug_host_0".equals(tag)) {
                        return new DialogDebugHostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_debug_host is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERVIEWBOTTOMDIALOG: {
                    if ("layout/header_view_bottom_dialog_0".equals(tag)) {
                        return new HeaderViewBottomDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_view_bottom_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBULLETTEXT: {
                    if ("layout/item_bullet_text_0".equals(tag)) {
                        return new ItemBulletTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bullet_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALENDARDAY: {
                    if ("layout/item_calendar_day_0".equals(tag)) {
                        return new ItemCalendarDayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCHECKBOXDONUTTEXT: {
                    if ("layout/view_checkbox_donut_text_0".equals(tag)) {
                        // This binding's constructor takes a View[], so the single view is wrapped
                        // in a one-element array; the same nine View[] layouts are the only cases
                        // in the array overload below.
                        return new ViewCheckboxDonutTextBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_checkbox_donut_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWICONTEXTFIELD: {
                    if ("layout/view_icon_textfield_0".equals(tag)) {
                        return new ViewIconTextfieldBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_icon_textfield is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINPUTFIELDFULL: {
                    if ("layout/view_input_field_full_0".equals(tag)) {
                        return new ViewInputFieldFullBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_input_field_full is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINPUTFIELDFULL2: {
                    if ("layout/view_input_field_full_2_0".equals(tag)) {
                        // Unlike view_input_field_full above, this binding takes a single View, so
                        // it has no case in the array overload.
                        return new ViewInputFieldFull2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_input_field_full_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLEFTICONBOXSINGLE: {
                    if ("layout/view_left_icon_box_single_0".equals(tag)) {
                        return new ViewLeftIconBoxSingleBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_left_icon_box_single is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLEFTICONTEXTVIEW: {
                    if ("layout/view_left_icon_textview_0".equals(tag)) {
                        // Bindings built from one View receive it directly; those taking View[]
                        // are the ones also reachable through the array overload.
                        return new ViewLeftIconTextviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_left_icon_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROUNDEDICONTEXTFIELD: {
                    if ("layout/view_rounded_icon_textfield_0".equals(tag)) {
                        return new ViewRoundedIconTextfieldBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_rounded_icon_textfield is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSECTIONTEXT: {
                    if ("layout/view_section_text_0".equals(tag)) {
                        return new ViewSectionTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_section_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTOPROUNDWITHTITLECLOSE: {
                    if ("layout/view_top_round_with_title_close_0".equals(tag)) {
                        return new ViewTopRoundWithTitleCloseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_top_round_with_title_close is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETLABELICONROUNDBUTTON: {
                    if ("layout/widget_label_icon_round_button_0".equals(tag)) {
                        return new WidgetLabelIconRoundButtonBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for widget_label_icon_round_button is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETLEADINGICONCELL: {
                    if ("layout/widget_leading_icon_cell_0".equals(tag)) {
                        return new WidgetLeadingIconCellBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for widget_leading_icon_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETNEWBADGE: {
                    if ("layout/widget_new_badge_0".equals(tag)) {
                        return new WidgetNewBadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_new_badge is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETROUNDICONBUTTON: {
                    if ("layout/widget_round_icon_button_0".equals(tag)) {
                        return new WidgetRoundIconButtonBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for widget_round_icon_button is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETSQUAREICONBUTTON: {
                    if ("layout/widget_square_icon_button_0".equals(tag)) {
                        return new WidgetSquareIconButtonBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for widget_square_icon_button is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case in the
        // switch either returns a binding or throws.
        return null;
    }

    /**
     * Builds a binding from several root views. Only the nine layouts whose bindings take a View[]
     * have cases here. The other eleven, such as item_bullet_text, map to local numbers with no
     * case and return null, even with a valid tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty input returns null before any lookup, which guarantees views[0] below is
        // in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are handed to the binding
            // constructor without any tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag strings match those in the single-view overload, so the same root tag is
            // accepted by both paths for these nine layouts.
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWCHECKBOXDONUTTEXT: {
                    if ("layout/view_checkbox_donut_text_0".equals(tag)) {
                        return new ViewCheckboxDonutTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_checkbox_donut_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWICONTEXTFIELD: {
                    if ("layout/view_icon_textfield_0".equals(tag)) {
                        return new ViewIconTextfieldBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_icon_textfield is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWINPUTFIELDFULL: {
                    if ("layout/view_input_field_full_0".equals(tag)) {
                        return new ViewInputFieldFullBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_input_field_full is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLEFTICONBOXSINGLE: {
                    if ("layout/view_left_icon_box_single_0".equals(tag)) {
                        return new ViewLeftIconBoxSingleBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_left_icon_box_single is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROUNDEDICONTEXTFIELD: {
                    if ("layout/view_rounded_icon_textfield_0".equals(tag)) {
                        return new ViewRoundedIconTextfieldBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_rounded_icon_textfield is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETLABELICONROUNDBUTTON: {
                    if ("layout/widget_label_icon_round_button_0".equals(tag)) {
                        return new WidgetLabelIconRoundButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for widget_label_icon_round_button is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETLEADINGICONCELL: {
                    if ("layout/widget_leading_icon_cell_0".equals(tag)) {
                        return new WidgetLeadingIconCellBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for widget_leading_icon_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETROUNDICONBUTTON: {
                    if ("layout/widget_round_icon_button_0".equals(tag)) {
                        return new WidgetRoundIconButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for widget_round_icon_button is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETSQUAREICONBUTTON: {
                    if ("layout/widget_square_icon_button_0".equals(tag)) {
                        return new WidgetSquareIconButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for widget_square_icon_button is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown ids and for known layouts that have no View[] case, such as
        // widget_new_badge.
        return null;
    }

    /**
     * Maps a root tag ("layout/<name>_0") to its layout id, for DataBindingUtil.bind on a view that
     * was not inflated through data binding. An unknown or null tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The match is exact and case-sensitive. For example, "layout/view_section_text_0" gives
        // BindingIds.view_section_text, while any string not among the twenty keys gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a variable id. The bindings here pass their own numeric ids to notifyPropertyChanged and
     * there is no shared BR table, so only id 0 ("_all") has a name; other ids give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so only key 0 produces a name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A nested holder class is initialised on first use, so this table is built only when
     * convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Likewise built only on the first getLayoutId call; each value must equal the BindingIds key
     * used for the same layout in INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId and getDataBinder
     * agree on which layout a tag means.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // These keys are the same literals the getDataBinder switches compare against, so
            // renaming a layout means changing its string here and in every switch case that names
            // it.
            sKeys.put("layout/dialog_base_bottom_0", BindingIds.dialog_base_bottom);
            sKeys.put("layout/dialog_bottom_webview_0", BindingIds.dialog_bottom_webview);
            sKeys.put("layout/dialog_debug_host_0", BindingIds.dialog_debug_host);
            sKeys.put("layout/header_view_bottom_dialog_0", BindingIds.header_view_bottom_dialog);
            sKeys.put("layout/item_bullet_text_0", BindingIds.item_bullet_text);
            sKeys.put("layout/item_calendar_day_0", BindingIds.item_calendar_day);
            sKeys.put("layout/view_checkbox_donut_text_0", BindingIds.view_checkbox_donut_text);
            sKeys.put("layout/view_icon_textfield_0", BindingIds.view_icon_textfield);
            sKeys.put("layout/view_input_field_full_0", BindingIds.view_input_field_full);
            sKeys.put("layout/view_input_field_full_2_0", BindingIds.view_input_field_full_2);
            sKeys.put("layout/view_left_icon_box_single_0", BindingIds.view_left_icon_box_single);
            sKeys.put("layout/view_left_icon_textview_0", BindingIds.view_left_icon_textview);
            sKeys.put("layout/view_rounded_icon_textfield_0", BindingIds.view_rounded_icon_textfield);
            sKeys.put("layout/view_section_text_0", BindingIds.view_section_text);
            sKeys.put("layout/view_top_round_with_title_close_0", BindingIds.view_top_round_with_title_close);
            sKeys.put("layout/widget_label_icon_round_button_0", BindingIds.widget_label_icon_round_button);
            sKeys.put("layout/widget_leading_icon_cell_0", BindingIds.widget_leading_icon_cell);
            sKeys.put("layout/widget_new_badge_0", BindingIds.widget_new_badge);
            sKeys.put("layout/widget_round_icon_button_0", BindingIds.widget_round_icon_button);
            sKeys.put("layout/widget_square_icon_button_0", BindingIds.widget_square_icon_button);
        }
    }
}
